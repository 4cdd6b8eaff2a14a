# Hand-written R.java -> aapt2 --stable-ids file ("pkg:type/name = 0x7fTTEEEE", one a line).
# Usage: awk -f r2stable.awk src/main/res/values*/*.xml .../R.java > stable-ids.txt
# Files before R.java are values XMLs, read only to learn names with '.' (R has '_' there).
# styleable fields are skipped (not a resource type). With -v app=PKG every entry is put in PKG
# (library resources merge into the app's package) and printed once.
FILENAME !~ /\.java$/ {
  s = $0
  while (match(s, /name="[^"]+"/)) {
    n = substr(s, RSTART + 6, RLENGTH - 7); s = substr(s, RSTART + RLENGTH)
    if (n ~ /\./) { m = n; gsub(/\./, "_", m); real[m] = n }
  }
  next
}
/^package / { pkg = $2; sub(/;.*/, "", pkg) }
/static final class [a-z]+/ { for (i = 1; i <= NF; i++) if ($i == "class") type = $(i+1); next }
/public static int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
  if (type == "styleable") next
  line = $0; sub(/.*public static int /, "", line); split(line, kv, /[ =;]+/)
  name = kv[1]; v = kv[2]
  if (v ~ /^0x/) id = tolower(v); else id = sprintf("0x%08x", v + 0)
  if (name in real) name = real[name]
  key = (app != "" ? app : pkg) ":" type "/" name
  if (!(key in seen)) printf "%s = %s\n", key, id
  seen[key] = 1
}
