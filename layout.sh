#!/bin/sh
# Lays out a working SVP_HOME in <dir>: the install tree svphome/, the built jars where the settings point,
# and oss/java leading to the running JDK. Build first (mvn -B package).
# Usage: ./layout.sh <dir>
set -e
[ $# -eq 1 ] || { echo "usage: $0 <dir>" >&2; exit 2; }
repo=$(cd "$(dirname "$0")" && pwd)
home=$1
mkdir -p "$home"
cp -R "$repo/svphome/." "$home/"

# JDK for the programs and their sub-processes: oss/java/bin/java and java.exe
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")}
mkdir -p "$home/oss/java/bin"
ln -sf "$jdk/bin/java" "$home/oss/java/bin/java"
ln -sf "$jdk/bin/java" "$home/oss/java/bin/java.exe"

# 002: supervisor RMI server (cnf/default/setting.properties: command.cp=lib/*)
rmi=$home/wk/supervisor/rmiserver
mkdir -p "$rmi/lib" "$rmi/log" "$rmi/debug"
cp "$repo/002_rmi/target/rmi.jar" "$repo"/002_rmi/target/lib/*.jar "$repo/stubs/bin/SanWinApi.exe" "$rmi/lib/"

# Stand-in for the units' sub-server (stubs/subserver/setting.properties: command.cp=../../supervisor/rmiserver/lib/*)
for f in "$repo"/stubs/subserver/target/subserver-*.jar; do
	if [ -f "$f" ]; then cp "$f" "$rmi/lib/"; fi
done

# 003: management service (wk/supervisor/DkcMan): its jar, dependency jars in lib/, the DkcManHelper stand-in
# (a part not built yet, as in the reactor's earlier modules' tests, is left out)
man=$home/wk/supervisor/DkcMan
mkdir -p "$man/lib" "$man/log"
if [ -f "$repo/003_server/target/dkcmanserver.jar" ]; then
	cp "$repo"/003_server/target/dkcmanserver.jar "$man/"
	cp "$repo"/003_server/target/lib/*.jar "$man/lib/"
fi
# the private registry (in the service's JVM) loads the interface of the units' control objects (004's SanServer)
if [ -f "$repo/004_serverux/target/JSanRmiApiUx.jar" ]; then
	cp "$repo/004_serverux/target/JSanRmiApiUx.jar" "$man/lib/"
fi
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$man/DkcManHelper.dll" "$repo/stubs/DkcManHelper.c"

# 005: port setting command run by MpCmn/MappSetPortCalledExt.bat (jars in MpCmn/lib)
if [ -f "$repo/005_setmapp/target/setmapp-1.0.jar" ]; then
	mkdir -p "$home/wk/supervisor/MappIniSet/MpCmn/lib"
	cp "$repo"/001_lanvivan/target/lanvivan-1.0.jar "$repo"/005_setmapp/target/setmapp-1.0.jar "$home/wk/supervisor/MappIniSet/MpCmn/lib/"
fi
