#!/bin/sh
# Shows the state of the web server service (the caller looks for STATE, START_PENDING or RUNNING)
sc query Apache2.4
