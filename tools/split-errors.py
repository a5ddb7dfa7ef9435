#!/usr/bin/env python3
"""tools/split-errors.py LOG OUTDIR: dedups the compile log's error lines, sorts them by part (shared/parts.md), writes
OUTDIR/Pxx.txt and prints counts per part and the most frequent unresolved names."""
import re, sys, collections, os
log, out = sys.argv[1], sys.argv[2]
os.makedirs(out, exist_ok=True)
errs = []
seen = set()
for line in open(log, errors="replace"):
    m = re.match(r"\[ERROR\] file://\S*?/src-build/(\S+?\.(?:kt|java)):(\d+):(\d+) (.*)", line) or \
        re.match(r"\[ERROR\] \S*?/src-build/(\S+?\.(?:kt|java)):\[(\d+),(\d+)\] (.*)", line)
    if not m: continue
    key = m.groups()
    if key in seen: continue
    seen.add(key); errs.append(key)
def part(p):
    if p.startswith("edna/"): return "P01"
    if p.startswith(("com/", "ru/ok/", "one/video/", "obnovel/", "androidx/")): return "P02"
    if p.startswith("unnamed/"):
        n = p.split("/")[-1]
        c = n[0]
        if c.islower(): return "P06"
        if c in "ABC": return "P03"
        if "D" <= c <= "K": return "P04"
        if "L" <= c <= "R": return "P05"
        return "P06"
    if p.startswith("stubs/"): return "stubs"
    r = p[len("ru/lorrevio/client/"):] if p.startswith("ru/lorrevio/client/") else None
    if r is None: return "other"
    if r.startswith(("api/", "network_module/")) or r == "GraphQlApi.kt": return "P07"
    if r.startswith(("model/", "db/", "db_module/", "core_module/", "repository_module/", "data/", "domain/", "core/")): return "P08"
    if r.startswith("v2/"):
        s = r[3:]
        if s.startswith(("network/", "data/", "database/", "domain/")): return "P09"
        if s.startswith("injection/") or "/" not in s: return "P11"
        return "P10"
    if r.startswith("v3/"):
        s = r[3:]
        if s.startswith("ui/"):
            return "P12" if s[3] <= "l" else "P13"
        if s.startswith(("mvp/", "domain/", "support/")): return "P14"
        return "P15"
    if r.startswith("databinding/"): return "P16"
    if "/" not in r: return "P11"
    return "P17"
byp = collections.defaultdict(list)
for e in errs: byp[part(e[0])].append(e)
names = collections.Counter()
for e in errs:
    m = re.search(r"Unresolved reference '([^']+)'", e[3]) or re.search(r"cannot find symbol.*", e[3])
    if m and m.groups(): names[m.group(1)] += 1
for p in sorted(byp):
    files = len({e[0] for e in byp[p]})
    print(f"{p}: {len(byp[p])} errors in {files} files")
    with open(os.path.join(out, p + ".txt"), "w") as f:
        for e in sorted(byp[p]): f.write(f"{e[0]}:{e[1]}:{e[2]} {e[3]}\n")
print("total", len(errs))
with open(os.path.join(out, "unresolved.txt"), "w") as f:
    for n, c in names.most_common(): f.write(f"{c}\t{n}\n")
