#!/bin/sh
# Restarts the running web server service (restartApache.bat <root holding OSS/apache>); a stopped service is not
# started here, so it stays stopped and the caller reports it.
sc query Apache2.4 | grep -q RUNNING || exit 1
sc stop Apache2.4 && sc start Apache2.4
