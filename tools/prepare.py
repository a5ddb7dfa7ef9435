#!/usr/bin/env python3
"""Build step before compiling (called by pom.xml): tools/prepare.py TARGET_DIR FRAMEWORK_RES LEFT_OUT

0. The sources that the build compiles go to TARGET_DIR/src-build: src/main/java less the files named
   in LEFT_OUT (one path a line, relative to src/main/java; # starts a comment), and stubs/.
1. Maven puts no AAR on a class path: each AAR's classes.jar and libs/*.jar are unpacked (once) into
   TARGET_DIR/aar-classes, and TARGET_DIR/classes starts from a copy of them at each build, where
   kotlinc, javac and the tests find them; its res/, assets/ and R.txt go to
   TARGET_DIR/aar/NAME.
2. The ids that the first commit wrote down (src/main/ids/R$TYPE*.java, and the numbers that its code
   writes as literals, named in src/main/ids/numbers.txt) are kept: each resource of
   src/main/res named there gets its id through a generated public.xml.
3. The AARs' res/ go into the same aapt run as the app's own (below it, so the app's resources win),
   so that their views inflate under Robolectric with the app's theme. Debian's aapt reads the API 29
   framework only and knows no aapt2-only syntax; a copy of each res/ (TARGET_DIR/aar-res/NAME) leaves
   out what it can't read: folders for API levels above 29, <macro> (its value replaces @macro/X), <overlayable> and
   <staging-public-group> elements, android: attributes, style items and styleable attrs that API 29
   lacks, and values that point at such attributes.
4. Debian's aapt makes R for the app and for each package whose R the code reads, and the resource
   package that Robolectric reads (its test_config.properties points at it). Each AAR's package
   gets an R of the symbols its R.txt lists, with the ids of this run (as the Android build does).
"""
import os, shutil, subprocess, sys, zipfile

target, framework, left_out = sys.argv[1], sys.argv[2], sys.argv[3]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))

# 0. Sources
build_src = os.path.join(target, "src-build")
shutil.rmtree(build_src, ignore_errors=True)
left = {l.strip() for l in open(left_out) if l.strip() and not l.startswith("#")}
for base, skip in ((os.path.join(root, "src/main/java"), left), (os.path.join(root, "stubs"), set())):
    for folder, _, files in os.walk(base):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), base)
            if f.endswith((".kt", ".java")) and rel not in skip:
                os.makedirs(os.path.join(build_src, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(folder, f), os.path.join(build_src, rel))
classes = os.path.join(target, "classes")
aar_classes = os.path.join(target, "aar-classes")
aars = os.path.join(target, "aars")
os.makedirs(aar_classes, exist_ok=True)

# 1. AARs
stamp = os.path.join(target, "aar", ".unpacked")
names = sorted(os.listdir(aars)) if os.path.isdir(aars) else []
if not os.path.exists(stamp) or open(stamp).read() != "\n".join(["assets"] + names):
    for name in names:
        out = os.path.join(target, "aar", name[:-4])
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(aar.open(entry)) as jar:
                        for cls in jar.namelist():
                            # Kotlin finds top-level functions through META-INF/*.kotlin_module
                            if cls.endswith(".kotlin_module") or cls.startswith("META-INF/services/") or (
                                    not cls.startswith("META-INF/") and not cls.endswith("module-info.class")):
                                jar.extract(cls, aar_classes)
                elif entry.startswith(("res/", "assets/")) or entry in ("R.txt", "AndroidManifest.xml"):
                    aar.extract(entry, out)
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, "w").write("\n".join(["assets"] + names))

# 3 (first part). A copy of the AARs' res/ that Debian's aapt can read
import re
framework_attrs = None


def known_android_attrs():
    global framework_attrs
    if framework_attrs is None:
        dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
        framework_attrs = set(re.findall(r"spec resource 0x\w+ android:attr/(\w+)", dump))
    return framework_attrs


def readable(text):
    """text of one XML resource file without what aapt (API 29) can't read."""
    known = known_android_attrs()
    text = re.sub(r"<(macro|overlayable|staging-public-group)\b.*?</\1>", "", text, flags=re.S)
    text = re.sub(r"<(macro|overlayable|staging-public-group)\b[^>]*/>", "", text)
    # <item name="android:X"> and <attr name="android:X"/> for attributes API 29 lacks
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>|<item name="android:(\w+)"[^>]*/>',
                  lambda m: "" if (m.group(1) or m.group(2)) not in known else m.group(0), text, flags=re.S)
    text = re.sub(r'<attr name="android:(\w+)"[^>]*/>',
                  lambda m: "" if m.group(1) not in known else m.group(0), text)
    # android:X="..." attributes API 29 lacks, and values that point at them
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if m.group(1) not in known else m.group(0), text)
    text = re.sub(r'<item\b[^>]*>\s*\?android:attr/(\w+)\s*</item>',
                  lambda m: "" if m.group(1) not in known else m.group(0), text)
    text = re.sub(r'\s+[\w:]+="\?(?:android:attr/|android:)(\w+)"',
                  lambda m: "" if m.group(1) not in known else m.group(0), text)
    # @macro/X is aapt2's: its value stands in its place; aapt wants @+id for an id declared further on
    while "@macro/" in text:
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'="@id/', '="@+id/', text)
    # a <dimen> given as a fraction
    text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # <id name="X"/> is aapt2's; android: attributes in a styleable take no format
    text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    return text


macros = {}
for name in names:
    values = os.path.join(target, "aar", name[:-4], "res", "values")
    for f in os.listdir(values) if os.path.isdir(values) else []:
        macros.update(re.findall(r'<macro name="(\w+)">\s*([^<]*?)\s*</macro>', open(os.path.join(values, f)).read()))
aar_res = []  # (package, folder of the readable copy, R.txt)
res_stamp = os.path.join(target, "aar-res", ".copied")
fresh = not os.path.exists(res_stamp) or open(res_stamp).read() != "\n".join(names)
for name in names:
    base = os.path.join(target, "aar", name[:-4])
    if not os.path.isdir(os.path.join(base, "res")):
        continue
    package = re.search(r'package="([^"]+)"', open(os.path.join(base, "AndroidManifest.xml")).read()).group(1)
    copy = os.path.join(target, "aar-res", name[:-4])
    aar_res.append((package, copy, os.path.join(base, "R.txt")))
    if not fresh:
        continue
    shutil.rmtree(copy, ignore_errors=True)
    os.makedirs(copy)
    for folder in os.listdir(os.path.join(base, "res")):
        level = re.search(r"-v(\d+)$", folder)
        if level and int(level.group(1)) > 29:
            continue
        os.makedirs(os.path.join(copy, folder))
        for f in os.listdir(os.path.join(base, "res", folder)):
            source = os.path.join(base, "res", folder, f)
            if f.endswith(".xml"):
                open(os.path.join(copy, folder, f), "w", encoding="utf-8").write(
                    readable(open(source, encoding="utf-8").read()))
            else:
                shutil.copy(source, os.path.join(copy, folder, f))
if fresh:
    os.makedirs(os.path.dirname(res_stamp), exist_ok=True)
    open(res_stamp, "w").write("\n".join(names))

# target/classes starts from the AARs' classes alone at each build, so that no class of an earlier
# build (of a file now left out) is seen by the compilers
shutil.rmtree(classes, ignore_errors=True)
shutil.copytree(aar_classes, classes, copy_function=os.link)

# 2. Fixed ids
def declared(res):
    """(type, name) of each resource in res/: files by folder, values by element."""
    import re
    found = set()
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        for f in os.listdir(os.path.join(res, folder)):
            if kind != "values":
                found.add((kind, f.split(".")[0]))
                continue
            text = open(os.path.join(res, folder, f), encoding="utf-8").read()
            for tag, attrs, name in re.findall(r'<(\w+)([^>]*)\bname="([^"]+)"', text):
                if tag == "item":  # <item type="X" name="Y"> declares Y in resources, not in a style
                    tag = (re.findall(r'\btype="(\w+)"', attrs) + re.findall(r'\btype="(\w+)"', text[text.find(name):].split(">")[0]) + [None])[0]
                if tag in (None, "public"):
                    continue
                found.add(({"string-array": "array", "integer-array": "array"}.get(tag, tag), name))
    return found


def fixed_ids():
    import re
    ids = {}
    folder = os.path.join(root, "src/main/ids")
    for f in sorted(os.listdir(folder)):
        if not f.startswith("R$"):
            continue
        kind = f[2:].split(".")[0]
        for name, value in re.findall(r"public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);",
                                      open(os.path.join(folder, f)).read()):
            ids[(kind, name)] = int(value, 0)
    # numbers that code lines write as literals, with the names they get here
    for line in open(os.path.join(folder, "numbers.txt")):
        if line.strip() and not line.startswith("#"):
            kind, name, value = line.split()[:3]
            ids[(kind, name)] = int(value, 0)
    return ids


res = os.path.join(root, "src/main/res")
ids = fixed_ids()
public = os.path.join(target, "public-res", "values")
os.makedirs(public, exist_ok=True)
with open(os.path.join(public, "public.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    found = declared(res)
    for package, copy, rtxt in aar_res:
        found |= declared(copy)
    for kind, name in sorted(found):
        value = ids.get((kind, name.replace(".", "_")))
        if value is not None:
            f.write(f'    <public type="{kind}" name="{name}" id="0x{value:08x}" />\n')
    f.write("</resources>\n")

# 4. R and the resource package
rsrc = os.path.join(target, "generated-sources", "r")
robo = os.path.join(target, "robolectric")
os.makedirs(rsrc, exist_ok=True)
os.makedirs(os.path.join(robo, "com", "android", "tools"), exist_ok=True)
extra = ["ru.mail.love", "com.facebook", "edna.chatcenter.core", "edna.chatcenter.ui"]  # com.facebook.R: the ids that the bindings read from it; edna: the chat SDK's own R
extra += ["com.vk.auth.client", "com.vk.auth.common", "com.vk.core.icons.sak.generated", "com.vk.core.ui",
          "com.vk.core.snackbar", "com.vk.core.ui.design.palette", "com.vk.search", "com.vk.superapp.bridges", "com.vk.superapp.browser",
          "com.vk.superapp.ui"]  # the sign-in kit's own R classes (com/vk)
libraries = []
for package, copy, rtxt in aar_res:
    libraries += ["-S", copy]
# the AARs' assets (data files that libraries read at run time, such as libphonenumber's metadata), in one folder
assets = os.path.join(target, "aar-assets")
shutil.rmtree(assets, ignore_errors=True)
os.makedirs(assets)
for name in names:
    source = os.path.join(target, "aar", name[:-4], "assets")
    if os.path.isdir(source):
        shutil.copytree(source, assets, dirs_exist_ok=True)
if os.path.isdir(os.path.join(root, "src/main/assets")):  # and the app's own (fonts), over them
    shutil.copytree(os.path.join(root, "src/main/assets"), assets, dirs_exist_ok=True)
libraries += ["-A", assets]
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--no-crunch",
                "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
                "-S", os.path.join(target, "public-res"), "-S", res] + libraries + ["-I", framework,
                "--extra-packages", ":".join(extra), "-J", rsrc,
                "-F", os.path.join(robo, "resources.ap_")], check=True)

# each AAR's R: the symbols its R.txt lists, with this run's ids (taken from the app's R). A styleable
# is rebuilt from R.txt: its android: attributes keep their framework ids (also those that this
# aapt's API 29 framework lacks, such as lStar, which the tests' newer framework has), the others
# take this run's attr ids; the array is sorted again and each index follows its attribute.
app_r = open(os.path.join(rsrc, "ru", "lorrevio", "client", "R.java"), encoding="utf-8").read()
values = {}  # (type, name) -> id in this run
for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", app_r, flags=re.S):
    for name, value in re.findall(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", body):
        values[(kind, name)] = value


def library_r(rtxt):
    """{type: [declaration]} for the symbols of one R.txt."""
    symbols, styleable, ids = {}, None, []
    def close():
        if styleable is None:
            return
        kept = sorted({i for _, i in ids}, key=lambda v: int(v, 16))
        symbols.setdefault("styleable", []).append(
            f"public static final int[] {styleable} = {{ {', '.join(kept)} }};")
        for child, i in ids:
            symbols["styleable"].append(f"public static final int {child} = {kept.index(i)};")
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split()
        if len(parts) < 3:
            continue
        if parts[0] == "int[]":
            close()
            styleable, ids = parts[2], []
            given = re.findall(r"0x[0-9a-fA-F]+", line)
        elif parts[1] == "styleable":
            if styleable is None or not parts[2].startswith(styleable + "_"):
                continue
            framework_id = given[int(parts[3])] if int(parts[3]) < len(given) else None
            attr = parts[2][len(styleable) + 1:]
            if framework_id and int(framework_id, 16) >> 24 == 0x01:
                ids.append((parts[2], "0x%08x" % int(framework_id, 16)))
            elif ("attr", attr) in values:
                ids.append((parts[2], values[("attr", attr)]))
        elif (parts[1], parts[2]) in values:
            symbols.setdefault(parts[1], []).append(
                f"public static final int {parts[2]} = {values[(parts[1], parts[2])]};")
    close()
    return symbols


done = {"ru.lorrevio.client"} | set(extra)
for package, copy, rtxt in aar_res:
    if package in done or not os.path.exists(rtxt):
        continue
    done.add(package)
    symbols = library_r(rtxt)
    out = os.path.join(rsrc, *package.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for kind in sorted(symbols):
            f.write(f"    public static final class {kind} {{\n")
            for line in dict.fromkeys(symbols[kind]):
                f.write(f"        {line}\n")
            f.write("    }\n")
        f.write("}\n")
with open(os.path.join(robo, "com", "android", "tools", "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={robo}/resources.ap_\n"
            f"android_merged_manifest={root}/src/main/AndroidManifest.xml\n"
            "android_custom_package=ru.lorrevio.client\n")
