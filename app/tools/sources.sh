#!/usr/bin/env bash
# Copies the app's sources ($1) to $2, less the files named in $3 (paths below $1; '#' starts a comment).
# Those files don't compile yet; README says why. The list only shrinks.
# Then merges the stand-ins, one folder per library in $4 (stubs/<library>/<package path>/...), into $5.
set -euo pipefail
SRC="$1"; OUT="$2"; LIST="$3"; STUBS="$4"; STUBS_OUT="$5"
rm -rf "$OUT" "$STUBS_OUT"; mkdir -p "$OUT" "$STUBS_OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | grep -v '^$' > "$OUT.excluded" || true
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | grep -vxFf "$OUT.excluded" | tar -cf - -T -) | tar -xf - -C "$OUT"
for d in "$STUBS"/*/; do if [ -d "$d" ]; then cp -r "$d". "$STUBS_OUT"/; fi; done
