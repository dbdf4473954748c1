#!/bin/bash
# The start command: builds the app and runs it under Robolectric from SplashActivity with the replacement server
# (src/test/java/com/peltenia/video/ui/activity/AppStartRun.kt), printing each screen it reaches and leaving a PNG
# of each in app/target/screens. Extra arguments go to Maven (e.g. -o). Full log: app/target/start.log.
cd "$(dirname "$0")/../.." || exit 1
mkdir -p app/target
mvn -B -q package -Dtest=AppStartRun -Dsurefire.failIfNoSpecifiedTests=false "$@" > app/target/start.log 2>&1
rc=$?
grep '^\[start\]' app/target/start.log
[ $rc = 0 ] || { grep -E '^\[ERROR\]' app/target/start.log | head -20; echo "start failed (full log: app/target/start.log)"; }
exit $rc
