#!/bin/sh
# Stand-in maker for the storage vendor's micro-program media (firmware package), which this repo cannot hold.
# Writes into <dir> the five files that 003's addService/upgradeMicro take from wk/supervisor/DkcMan/data/<name>/:
#   svp_cd.zip    supervisor.properties (version=<microVersion>), dkc200/{mp/pc,others,san/htdocs/san/datachgtbl}/,
#                 dkc200/san/htdocs/san/JSanRmiApiUx.jar (004's jar: the unit's program SanServer and ShowVersion),
#                 rmiserver/cnf/default/setting.properties (the unit's sub-server settings, stubs/subserver)
#   svp_conf.tgz  the unit's configuration, extracted into dkc200/: mp/pc/config.properties (version=<cnfVersion>)
#   config4       the configuration version, one line (only summed)
#   svp_cd.inf    bytes 0-19 <microVersion> (NUL-padded), 20-23 checksum of svp_cd.zip
#   config.inf    bytes 0-19 <cnfVersion> (NUL-padded), 20-23 checksum of svp_conf.tgz, then config4
# Checksum: byte i of a file XORed into byte i % 4 of 4 (each file from i = 0). Build 004 first (mvn -B package).
# Usage: stubs/make-media.sh <dir> <microVersion> [<cnfVersion>]   e.g. stubs/make-media.sh /tmp/m 08-00-01-00/00
set -e
[ $# -eq 2 ] || [ $# -eq 3 ] || { echo "usage: $0 <dir> <microVersion> [<cnfVersion>]" >&2; exit 2; }
repo=$(cd "$(dirname "$0")/.." && pwd)
out=$1
micro=$2
cnf=${3:-01-00-00-00/00}
[ ${#micro} -le 20 ] && [ ${#cnf} -le 20 ] || { echo "$0: a version has more than 20 characters" >&2; exit 2; }
jar=$repo/004_serverux/target/JSanRmiApiUx.jar
[ -f "$jar" ] || { echo "$0: $jar is not built" >&2; exit 1; }

tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
cd=$tmp/cd
mkdir -p "$cd/dkc200/mp/pc" "$cd/dkc200/others" "$cd/dkc200/san/htdocs/san/datachgtbl" "$cd/rmiserver/cnf/default"
echo "version=$micro" > "$cd/supervisor.properties"
cp "$jar" "$cd/dkc200/san/htdocs/san/"
cp "$repo/stubs/subserver/setting.properties" "$cd/rmiserver/cnf/default/"
mkdir -p "$tmp/conf/mp/pc" "$out"
echo "version=$cnf" > "$tmp/conf/mp/pc/config.properties"

rm -f "$out/svp_cd.zip"
"${JAVA_HOME:+$JAVA_HOME/bin/}jar" --create --no-manifest --file "$out/svp_cd.zip" -C "$cd" .
tar -czf "$out/svp_conf.tgz" -C "$tmp/conf" mp
echo "$cnf" > "$out/config4"

# prints the checksum of the files as four octal escapes
sum() {
	for f in "$@"; do echo F; od -An -v -tu1 "$f"; done | awk '
		$1 == "F" { n = 0; next }
		{ for (i = 1; i <= NF; i++) { v = $i; p = n++ % 4; for (b = 0; b < 8; b++) { if (v % 2) c[p, b]++; v = int(v / 2) } } }
		END { for (p = 0; p < 4; p++) { s = 0; for (b = 7; b >= 0; b--) s = s * 2 + c[p, b] % 2; printf "\\%03o", s } }'
}
# <version> NUL-padded to 20 bytes, then the checksum
inf() {
	printf '%s' "$1"
	head -c $((20 - ${#1})) /dev/zero
	printf "$2"
}
inf "$micro" "$(sum "$out/svp_cd.zip")" > "$out/svp_cd.inf"
inf "$cnf" "$(sum "$out/svp_conf.tgz" "$out/config4")" > "$out/config.inf"
