#!/usr/bin/env bash
# Starts the app as its host would, under Robolectric, against the stub settings server: SplashScreen, then
# MainActivity, whose menu opens each screen named (slot menu01 ... menu30; slot when none is named).
# Prints the bar colours that the splash screen applied and the URL that each screen's WebView loaded.
screens="${*:-slot}"
exec "$(dirname "$0")/stubs/serve.sh" mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dscreens="$screens"
