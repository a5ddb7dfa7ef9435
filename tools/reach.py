#!/usr/bin/env python3
"""reach.py [MAIN]: which files of src/main/java the app's cycle reaches (name-based over-approximation).

Roots: main's build (src/main/java less build-left-out.txt), stubs/, src/test/java, DaggerApplicationComponent,
MambaApplication, navigation/IntentFactory, navigation/Navigator*, all of v2/injection/, classes named in
AndroidManifest.xml and src/main/res (any dotted name that resolves).
Edges: A -> B if A names something B declares at top level (class/interface/object/typealias/fun/val, Java top-level
types, Kotlin file facades FooKt / @file:JvmName): explicit imports (prefix walk, so Outer.Inner hits Outer's file),
star imports (package members whose simple name A uses; class star imports hit the class), inline fully-qualified
names, and simple names of A's own package (unless A imports that simple name from elsewhere). A simple name counts
by its use in code (comments and string texts out): a class or val where named and not declared by A itself (nested
class, parameter, local, type parameter), a fun where called, an extension after a dot too, where A names its receiver
type or no other declaration or member of that name stands (see pick()); Java sees classes and FooKt facades only.
A piece (an A.2-style line of build-left-out.txt) is tied to its base file both ways.
Writes target/reach/{reached.txt, unreached.txt, scratch-reach-list.txt, counts.txt, unreached-kinds.tsv}.
"""
import os, re, sys, collections

MAIN = sys.argv[1] if len(sys.argv) > 1 else "."
OUT = os.path.join(MAIN, "target/reach")
SRC = os.path.join(MAIN, "src/main/java")
PIECES_LIST = os.path.join(OUT, "pieces.txt")  # the piece lines of build-left-out.txt, written by main()


def part(p):  # as in tools/split-errors.py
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


def read_list(path):
    out = []
    for l in open(path):
        l = l.strip()
        if l and not l.startswith("#"): out.append(l)
    return out


def walk(base, prefix):
    res = []
    for d, _, fs in os.walk(base):
        for f in fs:
            if f.endswith((".kt", ".java")):
                full = os.path.join(d, f)
                res.append((prefix + os.path.relpath(full, base), full))
    return res


# comments out, strings kept (Kotlin templates hold code; over-approximation is fine)
TOKEN_RE = re.compile(r'"""[\s\S]*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'|//[^\n]*|/\*[\s\S]*?\*/')


def strip_comments(t):
    return TOKEN_RE.sub(lambda m: " " if m.group(0).startswith("/") else m.group(0), t)


TMPL_RE = re.compile(r"\$\{([^}]*)|\$(\w+)")


def code_only(t, kt):  # comments and string/char literals out; a Kotlin string keeps its template code
    return TOKEN_RE.sub(lambda m: " " + (" ".join(a or b for a, b in TMPL_RE.findall(m.group(0)))
                                         if kt and m.group(0)[0] == '"' else "") + " ", t)


# a use: (prefix) name (call suffix); '.x' is a member (or extension), '::x' a reference, 'x(' / 'x {' a call
USE_RE = re.compile(r"(?:(\.\.|\?\.|\.|::)\s*)?\b([A-Za-z_]\w*)(?=(\s*(?:<[^<>()\n]*(?:<[^<>()\n]*>[^<>()\n]*)*>)?"
                    r"(?:\s*\(|[ \t]*\{))?)")
# names a file declares for itself (shadowing a same-package top-level name of another file): classes, vals,
# parameters, type parameters, loop/catch/lambda/destructuring variables; funs don't shadow (overloads coexist)
KT_SHADOW_RE = re.compile(
    r"\b(?:class|interface|object|typealias)\s+(\w+)|\bva[lr]\s+(\w+)\s*(?![.\w<?])|(?:[(,]|\bva[lr])\s*(?:@\w+(?:\([^()]*\))?\s+)*"
    r"(?:(?:vararg|noinline|crossinline|override|private|public|internal|protected|open)\s+)*(\w+)\s*:(?!:)|"
    r"\bfor\s*\(\s*(\w+)\s+in\b")
KT_MULTI_RE = re.compile(r"\b(?:fun\s*|(?:class|interface|typealias)\s+\w+\s*)<([^>]*)>|(?:\bva[lr]\s*|\bfor\s*\(\s*)\(([^()]*)\)"
                         r"|\{\s*([\w\s,():<>?.]*?)\s*->")
JAVA_SHADOW_RE = re.compile(r"\b(?:class|interface|enum|record)\s+(\w+)|(?:\b(?:class|interface)\s+\w+\s*|[\s>]|^)<([^<>]*)>")
FUN_DECL_RE = re.compile(r"(\bfun\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+?\.)?)(\w+)(?=\s*\()")
NAMED_ARG_RE = re.compile(r"([(,]\s*)(\w+)(?=\s*=(?!=))")


PKG_RE = re.compile(r"^\s*package\s+([\w.`]+)", re.M)
IMP_RE = re.compile(r"^\s*import\s+(static\s+)?([\w.`]+)(\.\*)?(?:\s+as\s+(\w+))?", re.M)
KT_DECL_RE = re.compile(
    r"^ ?((?:(?:public|private|internal|protected|abstract|open|final|sealed|data|inline|value|enum|annotation|fun|"
    r"expect|actual|external|suspend|operator|infix|tailrec|const|lateinit|inner|companion|@[\w:]+(?:\([^)\n]*\))?)[ \t]+)*)"
    r"(class|interface|object|typealias|fun|val|var)[ \t]+(?:<[^>\n]*>[ \t]*)?([\w.<>?,* `]+)", re.M)


def kt_decl_name(m):
    # file-private declarations count too: pieces split from one file still name each other
    chain = m.group(3)
    while True:
        c2 = re.sub(r"<[^<>]*>", "", chain)
        if c2 == chain: break
        chain = c2
    chain = chain.split("<")[0].split(",")[0].strip().replace("`", "").replace("?", "")
    # 'fun Foo.bar' -> bar; 'class Foo' -> Foo; 'fun foo' -> foo
    parts = chain.split()
    head = parts[0] if parts else ""
    segs = [x for x in head.split(".") if x]
    return segs[-1] if segs else None


JAVA_DECL_RE = re.compile(
    r"^(?:(?:public|private|protected|abstract|final|static|strictfp|sealed|non-sealed|@\w+(?:\([^)\n]*\))?)\s+)*"
    r"(class|interface|enum|@interface|record)\s+(\w+)", re.M)
JVMNAME_RE = re.compile(r'@file:JvmName\("(\w+)"\)')
IDENT_RE = re.compile(r"[A-Za-z_]\w*")
DOTTED_RE = re.compile(r"\b[a-z_]\w*(?:\s*\.\s*\w+)+")


class F:
    __slots__ = ("rel", "pkg", "decls", "kinds", "recv", "imports", "stars", "idents", "dotted", "text", "free", "dotm",
                 "calls", "dotcalls", "shadow", "java", "members", "funs", "qrecv", "owntypes")


def parse(rel, full):
    f = F()
    f.rel = rel
    raw = open(full, errors="replace").read()
    t = strip_comments(raw)
    f.text = t
    m = PKG_RE.search(t)
    f.pkg = m.group(1).replace("`", "") if m else ""
    f.imports = {}  # simple/alias name -> fq
    f.stars = []
    for m in IMP_RE.finditer(t):
        fq = m.group(2).replace("`", "")
        if m.group(3):
            f.stars.append(fq)
        else:
            f.imports[m.group(4) or fq.split(".")[-1]] = fq
    kinds = collections.defaultdict(set)  # top-level name -> type | fun | xfun (extension) | ofun (infix/operator) | val | xval
    f.recv = collections.defaultdict(set)  # extension name -> simple names of its receiver types ('*': a type parameter)
    f.qrecv = set()  # extension names whose receiver is written qualified (Outer.Inner)
    f.java = not rel.endswith(".kt")
    if not f.java:
        for m in KT_DECL_RE.finditer(t):
            n = kt_decl_name(m)
            ext = "." in m.group(3).split("(")[0].split("=")[0].split(":")[0]
            k = {"fun": "ofun" if re.search(r"\b(?:infix|operator)\b", m.group(1)) else "xfun" if ext else "fun",
                 "val": "xval" if ext else "val", "var": "xval" if ext else "val"}.get(m.group(2), "type")
            if n: kinds[n].add(k)
            if n and ext:
                tp = re.search(r"\b(?:fun|va[lr])\s*<([^>\n]*)>", m.group(0))
                r = re.sub(r"<[^<>]*>", "", re.sub(r"<[^<>]*>", "", m.group(3))).replace("?", "").split(".")[-2].strip()
                f.recv[n].add("*" if not r or (tp and re.search(r"\b%s\b" % re.escape(r), tp.group(1))) else r)
                if len(re.sub(r"<[^<>]*>", "", re.sub(r"<[^<>]*>", "", m.group(3))).split("(")[0].split(".")) > 2: f.qrecv.add(n)
        base = os.path.basename(rel)[:-3].split(".")[0]
        kinds[base + "Kt"].add("type")
        for m in JVMNAME_RE.finditer(t): kinds[m.group(1)].add("type")
    else:
        for m in JAVA_DECL_RE.finditer(t):
            kinds[m.group(2)].add("type")
    kinds.pop("", None)
    f.kinds, f.decls = kinds, set(kinds)
    body = IMP_RE.sub(" ", PKG_RE.sub(" ", t))
    f.idents = set(IDENT_RE.findall(body))
    f.dotted = set(re.sub(r"\s+", "", d) for d in DOTTED_RE.findall(body))
    code = code_only(IMP_RE.sub(" ", PKG_RE.sub(" ", raw)), not f.java)
    f.members = {a or (b[:1].lower() + b[1:]) for a, b in MEMBER_RE.findall(code)}
    f.funs = {m.group(2) for m in FUN_DECL_RE.finditer(code)}
    f.shadow = set()
    f.owntypes = set(re.findall(r"^[ \t]+(?:[\w@]+[ \t]+)*(?:class|interface|object)[ \t]+(\w+)", code, re.M))  # nested types
    if f.java:
        for m in JAVA_SHADOW_RE.finditer(code):
            f.shadow |= {m.group(1)} if m.group(1) else {re.split(r"\W+", x.strip() + " ")[0] for x in m.group(2).split(",")}
    else:
        f.shadow = {"".join(g) for g in KT_SHADOW_RE.findall(code)}
        for m in KT_MULTI_RE.finditer(code):
            if m.group(1) is not None:  # type parameters: the first name of each
                f.shadow |= {(re.findall(r"\w+", re.sub(r"\b(?:reified|in|out)\s+", "", x)) or [""])[0] for x in m.group(1).split(",")}
            elif m.group(2) is not None: f.shadow |= set(re.findall(r"\w+", re.sub(r":\s*[\w.<>?]+", "", m.group(2))))
            elif not re.search(r"\bwhen\s*(?:\(.*\))?\s*$", code[max(0, m.start() - 200):m.start()].split("\n")[-1]):
                f.shadow |= {n for n in re.findall(r"\w+", re.sub(r":\s*[\w.<>?]+", "", m.group(3))) if n[0].islower()}
        code = NAMED_ARG_RE.sub(r"\1 ", FUN_DECL_RE.sub(r"\1 ", re.sub(r"\b(?:value|data)(?=\s+(?:class|object)\b)", " ", code)))  # a fun's own name and named arguments are no uses
    f.shadow.discard("")
    f.free, f.dotm, f.calls, f.dotcalls = set(), set(), set(), set()
    for m in USE_RE.finditer(code):
        pre, n = m.group(1), m.group(2)  # a reference ::n to a fun the file declares itself is its own
        call = bool(m.group(3)) or pre == "::" and n not in f.funs
        dot = pre in (".", "?.")
        (f.dotm if dot else f.free).add(n)
        if call: (f.dotcalls if dot else f.calls).add(n)
    return f


MEMBERS = set()  # names declared in a class body somewhere in the tree (Kotlin members, Java methods and getters)
MEMBER_RE = re.compile(r"^[ \t]+(?:[\w@]+[ \t]+)*(?:fun|va[lr])[ \t]+(?:<[^>\n]*>[ \t]*)?(\w+)[ \t]*[:=({\n]|"
                       r"^[ \t]+(?:[\w@<>\[\], ?]+[ \t]+)(?:get|is)?(\w+)[ \t]*\([^)\n]*\)[ \t]*(?:throws[\w., \t]+)?[{;]", re.M)


def pick(f, n, cands, files):
    """Of the files cands declaring top-level n that f sees, those f uses. An extension whose receiver type f names
    nowhere gives way to a same-named declaration f names or makes itself, or to a member n somewhere ('x.type',
    'list.isEmpty()' are members or the library's where f deals in no receiver of these copies)."""
    used = {g for g in cands if uses(f, n, files[g])}
    blind = {g for g in used if files[g].recv[n] and files[g].kinds[n] <= {"xfun", "xval", "ofun"}
             and not files[g].recv[n] & ({"*", "Any"} | (f.idents if n in files[g].qrecv else f.idents - f.owntypes) | set(f.imports))}
    return used - blind if blind and (used - blind or n in MEMBERS or n in f.funs | f.shadow) else used


def uses(f, n, g):
    """Whether file f uses top-level name n of file g, whose package it sees by simple name (by its form: a fun
    where called, a class or val where named and not declared by f itself, an extension also after a dot)."""
    kinds = g.kinds[n]
    if f.java: return "type" in kinds and n in f.free and n not in f.shadow  # Java sees Kotlin funs/vals via FooKt
    free = n in f.free and n not in f.shadow
    if kinds <= {"fun"} and n in f.funs and n not in f.imports: return False  # a fun f declares itself is its own
    return (("type" in kinds or "val" in kinds) and free) or ("xval" in kinds and (free or n in f.dotm)) \
        or (bool(kinds & {"fun", "xfun", "ofun"}) and n in f.calls) or ("xfun" in kinds or "fun" in kinds and n[0].isupper()) and n in f.dotcalls \
        or ("ofun" in kinds and n in f.free | f.dotm)


def main():
    build_left = set(read_list(os.path.join(MAIN, "build-left-out.txt")))
    os.makedirs(OUT, exist_ok=True)
    with open(PIECES_LIST, "w") as o:
        o.write("".join(l + "\n" for l in sorted(build_left) if re.search(r"\.[0-9]+\.(kt|java)$", l)))
    pieces = set(read_list(PIECES_LIST))
    srcfiles = walk(SRC, "")
    others = walk(os.path.join(MAIN, "stubs"), "stubs/") + walk(os.path.join(MAIN, "src/test/java"), "test/")
    files = {}
    for rel, full in srcfiles + others:
        files[rel] = parse(rel, full)
    src_rels = [r for r, _ in srcfiles]
    for rel in src_rels: MEMBERS.update(files[rel].members)

    by_fq = collections.defaultdict(set)      # fq -> files (only src/main/java files are targets)
    by_pkg = collections.defaultdict(lambda: collections.defaultdict(set))  # pkg -> simple -> files
    for rel in src_rels:
        f = files[rel]
        for d in f.decls:
            by_fq[(f.pkg + "." if f.pkg else "") + d].add(rel)
            by_pkg[f.pkg][d].add(rel)
    pkgs = set(by_pkg)
    pkg_keeper = {}  # per package, its smallest file (for star imports naming none of its members)
    for rel in sorted(src_rels, key=lambda r: os.path.getsize(os.path.join(SRC, r))):
        pkg_keeper.setdefault(files[rel].pkg, rel)

    def resolve_fq(fq):
        parts = fq.replace("$", ".").split(".")
        for i in range(len(parts), 0, -1):
            p = ".".join(parts[:i])
            if p in by_fq: return by_fq[p]
        return set()

    # piece <-> base
    piece_base = {}
    for p in pieces:
        if p not in files: continue
        d, n = os.path.split(p)
        base = n.split(".")[0]
        ext = os.path.splitext(n)[1]
        for cand in (os.path.join(d, base + ext), os.path.join(d, base + ".kt"), os.path.join(d, base + ".java")):
            if cand in files and cand not in pieces:
                piece_base[p] = cand
                break

    def edges(rel):
        f = files[rel]
        out = set()
        for name, fq in f.imports.items():  # of a name's overloads over several files, those f uses (at least one)
            t = resolve_fq(fq)
            out |= (pick(f, name, t, files) if fq in by_fq and fq.endswith("." + name) else t) or t
        for s in f.stars:
            if s in by_pkg:
                members = by_pkg[s]
                hit = False
                for n in f.idents:
                    u = pick(f, n, members[n], files) if n in members and n not in f.imports else set()
                    out |= u; hit = hit or bool(u)
                if not hit:  # keep the package alive: a star import of a package with no built file fails
                    out.add(pkg_keeper[s])
            else:
                out |= resolve_fq(s)
        # inline fq: check prefixes that are packages
        for d in f.dotted:
            ps = d.split(".")
            for i in range(len(ps) - 1, 0, -1):
                pk = ".".join(ps[:i])
                if pk in pkgs and ps[i] in by_pkg[pk]:
                    out |= by_pkg[pk][ps[i]]
                    break
        same = by_pkg.get(f.pkg, {})
        for n in f.idents:
            if n in same and n not in f.imports:
                out |= pick(f, n, same[n], files)
        if rel in piece_base: out.add(piece_base[rel])
        out.discard(rel)
        return out

    pieces_of = collections.defaultdict(set)
    for p, b in piece_base.items(): pieces_of[b].add(p)

    # roots
    roots = set()
    why = {}
    for rel in src_rels:
        if rel not in build_left: roots.add(rel); why[rel] = "build"
    for rel in files:
        if rel.startswith(("stubs/", "test/")): roots.add(rel); why[rel] = "stubs/test"
    named = ["ru/lorrevio/client/v2/injection/component/DaggerApplicationComponent.java",
             "ru/lorrevio/client/MambaApplication.java", "ru/lorrevio/client/navigation/IntentFactory.kt"]
    for rel in src_rels:
        if rel in named or rel.startswith("ru/lorrevio/client/navigation/Navigator") \
                or rel.startswith("ru/lorrevio/client/v2/injection/"):
            roots.add(rel); why.setdefault(rel, "named")
    for n in named:
        if n not in files: print("missing root", n)
    # manifest + res
    manifest = os.path.join(MAIN, "src/main/AndroidManifest.xml")
    xmls = [manifest]
    for d, _, fs in os.walk(os.path.join(MAIN, "src/main/res")):
        xmls += [os.path.join(d, x) for x in fs if x.endswith(".xml")]
    res_hits = 0
    for x in xmls:
        t = open(x, errors="replace").read()
        names = set(re.findall(r"[\"<\s/]([A-Za-z_][\w$]*(?:\.[\w$]+)+)", t))
        if x == manifest:
            names |= {"ru.lorrevio.client" + n for n in re.findall(r'"(\.[\w.$]+)"', t)}
        for n in names:
            for tgt in resolve_fq(n):
                if tgt not in roots: res_hits += 1
                roots.add(tgt); why.setdefault(tgt, "res")
    print("roots:", len(roots), "(res/manifest added", res_hits, ")")

    reached = set(roots)
    stack = list(roots)
    parent = {}
    while stack:
        a = stack.pop()
        for b in edges(a) | pieces_of.get(a, set()):
            if b not in reached:
                reached.add(b); parent[b] = a; stack.append(b)

    os.makedirs(OUT, exist_ok=True)
    reached_src = sorted(r for r in reached if r in set(src_rels))
    srcset = set(src_rels)
    unreached = sorted(r for r in src_rels if r not in reached and r not in pieces)
    with open(os.path.join(OUT, "reached.txt"), "w") as o:
        o.write("".join(r + "\n" for r in reached_src))
    with open(os.path.join(OUT, "unreached.txt"), "w") as o:
        o.write("".join(r + "\n" for r in unreached))
    with open(os.path.join(OUT, "reach-parent.tsv"), "w") as o:
        for r in reached_src:
            o.write(f"{r}\t{parent.get(r, 'ROOT:' + why.get(r, '?'))}\n")
    with open(os.path.join(OUT, "scratch-reach-list.txt"), "w") as o:
        o.write(open(PIECES_LIST).read().rstrip("\n") + "\n")
        o.write("# unreached from the app's roots (tools/reach.py)\n")
        o.write("".join(r + "\n" for r in unreached))
    cr = collections.Counter(part(r) for r in reached_src)
    cu = collections.Counter(part(r) for r in unreached)
    lines = [f"src/main/java files: {len(src_rels)}; pieces: {len(pieces)}; roots (src): {len(roots & srcset)}",
             f"reached: {len(reached_src)}; unreached: {len(unreached)}", "part\treached\tunreached"]
    for p in sorted(set(cr) | set(cu)):
        lines.append(f"{p}\t{cr[p]}\t{cu[p]}")
    open(os.path.join(OUT, "counts.txt"), "w").write("\n".join(lines) + "\n")
    print("\n".join(lines))
    classify(files, unreached, edges)


KINDS = [  # kind -> markers (regex over imports, package and comment-free text); the kind with most hits wins
    ("compose-internals", r"androidx\.compose\.[\w.]+|\b(?:Composer|ComposerKt|SlotTable|SlotReader|SlotWriter|LayoutNode|"
     r"MeasurePolicy|IntrinsicMeasur\w*|DrawScope\w*|ModifierNodeElement|Modifier\.Node|Snapshot\w*|Recomposer|"
     r"CompositionLocal\w*|AnimationSpec|AnimationVector\w*|Keyframes\w*|TextLayoutResult|AnnotatedString|"
     r"Placeable|Constraints|LookaheadScope|SemanticsNode|SemanticsProperties|PointerInputChange|LazyLayout\w*|"
     r"TextFieldValue|TextStyle|Density|Dp|IntOffset|IntSize|RememberObserver|State<|MutableState)\b"),
    ("divkit-internals", r"com\.yandex\.div[\w.]*|\b(?:Div\w+|Evaluable\w*|EvaluationContext|ExpressionResolver|"
     r"Expression<|FunctionArgument|EvaluableType|Token\.Operator|ExpressionContext|StoredValue\w*|DivView|"
     r"Div2View|DivData|VariableController|TypeHelper\w*|ValueValidator|ParsingContext|ParsingErrorLogger)\b"),
    ("androidx-collection-copy", r"androidx\.collection[\w.]*|\b(?:(?:Int|Long|Float|Object|Mutable)(?:Int|Long|Float|Object)?"
     r"(?:Swiss)?(?:Set|List|Map)|ScatterMap|MutableScatter\w*|ScatterSet|SimpleArrayMap|ArraySet|LruCache|SparseArrayCompat)\b"),
    ("kotlinx-serialization-copy", r"kotlinx\.serialization[\w.]*|\b(?:KSerializer|SerialDescriptor|Decoder|Encoder|"
     r"CompositeDecoder|CompositeEncoder|JsonElement|JsonReader|JsonLexer|AbstractTaggedDecoder|SerializersModule|"
     r"PluginGeneratedSerialDescriptor|StructureKind|PrimitiveKind|SerialKind)\b"),
    ("kotlinx-coroutines-copy", r"kotlinx\.coroutines\.(?:internal|channels|selects|flow\.internal)[\w.]*|\b(?:JobSupport|"
     r"JobNode|ChildHandle\w*|ChildJob\w*|SelectInstance|SelectClause\w*|CancellableContinuation\w*|DispatchedTask|"
     r"ThreadContextElement|LockFreeLinkedList\w*|Segment|Symbol|EventLoop\w*|BufferedChannel|AbstractChannel|"
     r"ContinuationImpl|Continuation<)\b"),
    ("ad-sdk", r"com\.(?:yandex\.mobile\.ads|google\.android\.gms\.ads|my\.target|mytarget|applovin|unity3d|ironsource|"
     r"vungle|facebook\.ads|bytedance|inmobi|mbridge|appodeal)[\w.]*|\b(?:NativeAd\w*|Interstitial\w*|Rewarded\w*|"
     r"BannerAd\w*|AdRequest|AdUnit\w*|AdLoader|MediatedAd\w*|AdView)\b"),
    ("crypto-lib-copy", r"com\.google\.crypto\.tink[\w.]*|\b(?:Keyset\w*|KeyParameters|PrimitiveSet|Aead\w*|"
     r"KeyTemplate|KeyManager\w*|Mac|HybridEncrypt|EllipticCurves|SecretKeySpec)\b"),
    ("lottie-copy", r"com\.airbnb\.lottie[\w.]*|\b(?:Lottie\w+|Keyframe\w*|BaseKeyframeAnimation|AnimatableValue\w*|"
     r"LottieComposition)\b"),
    ("dagger-or-di-leftover", r"\b(?:dagger\.[\w.]*|Subcomponent|ModuleHolder|DaggerComponent|AndroidInjector|"
     r"MembersInjector|Provider<|javax\.inject[\w.]*)\b"),
    ("other-library-internals", r"\b(?:okhttp3|okio|retrofit2|io\.reactivex|com\.bumptech|com\.facebook|com\.squareup|"
     r"androidx\.media3|com\.google\.android\.exoplayer2|androidx\.recyclerview|androidx\.room|androidx\.work|"
     r"androidx\.camera|io\.ktor|com\.google\.protobuf|androidx\.datastore|androidx\.paging|com\.google\.gson|org\.webrtc|"
     r"com\.vk|one\.video|ru\.ok|edna\.chatcenter|com\.google\.android\.gms|com\.google\.firebase|io\.grpc|"
     r"com\.apollographql)\.[\w.]*"),
    ("app-screens-other-version", r"ru\.lorrevio\.client\.(?:v[23]\.ui|ui|features?|presentation|navigation)[\w.]*|"
     r"\b\w*(?:Fragment|Activity|Presenter|ViewModel|Screen|ScreenKt|Adapter|ViewHolder|BundleArgs|Dialog\w*|"
     r"ViewState|UiState)\b"),
    ("app-code-other-version", r"ru\.lorrevio\.client\.[\w.]*|\b\w*(?:Repository|Interactor|UseCase|Query|Mutation|"
     r"Api|Dto|Mapper)\b"),
]
KINDS_RE = [(k, re.compile(rx)) for k, rx in KINDS]


def classify(files, unreached, edges):
    kinds, evs = {}, {}
    for r in unreached:
        f = files[r]
        hay = "\n".join(list(f.imports.values()) + f.stars) + "\n" + f.pkg + "\n" + f.text
        best, ev, bestn = "misc", ",".join(sorted(f.decls)[:3]), 0
        # own names count too (a file named DivFoo is DivKit's, one named FooFragment a screen)
        own = " ".join(sorted(f.decls)) + " " + os.path.basename(r).split(".")[0]
        for k, rx in KINDS_RE:
            hits = rx.findall(hay) + rx.findall(own) * 5
            if len(hits) > bestn:
                c = collections.Counter(h if isinstance(h, str) else h[0] for h in hits)
                best, bestn = k, len(hits)
                ev = "; ".join(f"{h}x{n}" for h, n in c.most_common(3))
        kinds[r], evs[r] = best, ev
    # a file without markers takes the most common kind among the unreached files it names or is named by
    uset = set(unreached)
    nb = collections.defaultdict(set)
    for r in unreached:
        for b in edges(r):
            if b in uset: nb[r].add(b); nb[b].add(r)
    for _ in range(3):
        for r in unreached:
            if kinds[r] != "misc": continue
            c = collections.Counter(kinds[b].rstrip("?") for b in nb[r] if not kinds[b].startswith(("misc", "(")))
            if c:
                k, n = c.most_common(1)[0]
                kinds[r] = "(" + k + ")"
                evs[r] = f"no markers; {n} of {len(nb[r])} unreached neighbours are {k}"
        for r in unreached:
            if kinds[r].startswith("("): kinds[r] = kinds[r][1:-1] + "?"
    rows = []
    tot = collections.Counter()
    for r in unreached:
        k = kinds[r]
        if r.startswith("ru/lorrevio/client/"):  # the app's own package: unreferenced, version unknown
            k = k.replace("app-screens-other-version", "app-screen-unreferenced").replace(
                "app-code-other-version", "app-code-unreferenced")
        tot[k] += 1
        rows.append(f"{r}\t{k}\t{evs[r][:100]}")
    with open(os.path.join(OUT, "unreached-kinds.tsv"), "w") as o:
        o.write("file\tkind\tevidence\n" + "\n".join(rows) + "\n")
    print("unreached kinds:", dict(tot.most_common()))
    return tot


if __name__ == "__main__":
    main()
