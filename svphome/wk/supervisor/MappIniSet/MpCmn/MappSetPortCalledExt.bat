#!/bin/sh
# Runs the service port setting command (lanvivan.setmapp.SJcmdMappSetServicePortSetting) on this install.
# The root (SVP_HOME) is four folders above this script; the JVM is <root>/oss/java, the jars are in MpCmn/lib/.
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/../../../.." && pwd)
exec "$root/oss/java/bin/java" -DSVP_HOME="$root" -cp "$here/lib/*" lanvivan.setmapp.SJcmdMappSetServicePortSetting "$@"
