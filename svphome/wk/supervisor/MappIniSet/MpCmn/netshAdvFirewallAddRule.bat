#!/bin/sh
# Adds a firewall rule: netshAdvFirewallAddRule.bat <name> <dir> <action> <protocol> <localport>
netsh advfirewall firewall add rule name=$1 dir=$2 action=$3 protocol=$4 localport=$5
