#!/usr/bin/env bash
# Copies the app's sources ($1) to $2, less the files named in $3 (paths below $1; '#' starts a comment).
# Those files don't compile yet; README says why for each group. The list only shrinks.
set -euo pipefail
SRC="$1"; OUT="$2"; LIST="$3"
rm -rf "$OUT"; mkdir -p "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | grep -v '^$' > "$OUT.excluded" || true
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | grep -vxFf "$OUT.excluded" | tar -cf - -T -) | tar -xf - -C "$OUT"
