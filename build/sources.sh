#!/usr/bin/env bash
# Copies the app's sources ($1) to $2, leaving out the files listed in $3: first-commit files that
# do not compile yet (one path per line, relative to $1; '#' starts a comment). The list only shrinks.
set -euo pipefail
SRC=$1 OUT=$2 LIST=$3
rm -rf "$OUT"; mkdir -p "$OUT"; cp -R "$SRC"/. "$OUT"/
n=0
while read -r f; do
  f=${f%%#*}; f=${f%"${f##*[![:space:]]}"}
  [ -n "$f" ] || continue
  rm -f "$OUT/$f"; n=$((n+1))
done < "$LIST"
echo "sources.sh: $n files left out (see $LIST)"
