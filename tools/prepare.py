#!/usr/bin/env python3
"""Build step before compiling (called by pom.xml): tools/prepare.py TARGET_DIR FRAMEWORK_RES LEFT_OUT

0. The sources that the build compiles go to TARGET_DIR/src-build: src/main/java less the files named
   in LEFT_OUT (one path a line, relative to src/main/java; # starts a comment), and stubs/.
1. Maven puts no AAR on a class path: each AAR's classes.jar and libs/*.jar are unpacked into
   TARGET_DIR/classes, where kotlinc, javac and the tests find them; its res/ and R.txt go to
   TARGET_DIR/aar/NAME.
2. The ids that the first commit wrote down (src/main/ids/R$TYPE*.java) are kept: each resource of
   src/main/res named there gets its id through a generated public.xml.
3. Debian's aapt makes R for the app and for each package whose R the code reads, and the resource
   package that Robolectric reads (its test_config.properties points at it).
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
aars = os.path.join(target, "aars")
os.makedirs(classes, exist_ok=True)

# 1. AARs
stamp = os.path.join(target, "aar", ".unpacked")
names = sorted(os.listdir(aars)) if os.path.isdir(aars) else []
if not os.path.exists(stamp) or open(stamp).read() != "\n".join(names):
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
                                jar.extract(cls, classes)
                elif entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                    aar.extract(entry, out)
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, "w").write("\n".join(names))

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
            for tag, name in re.findall(r'<(\w+)[^>]*\bname="([^"]+)"', text):
                if tag in ("item", "public"):
                    continue
                found.add(({"string-array": "array", "integer-array": "array"}.get(tag, tag), name))
    return found


def fixed_ids():
    import re
    ids = {}
    folder = os.path.join(root, "src/main/ids")
    for f in sorted(os.listdir(folder)):
        kind = f[2:].split(".")[0]
        for name, value in re.findall(r"public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);",
                                      open(os.path.join(folder, f)).read()):
            ids[(kind, name)] = int(value, 0)
    return ids


res = os.path.join(root, "src/main/res")
ids = fixed_ids()
public = os.path.join(target, "public-res", "values")
os.makedirs(public, exist_ok=True)
with open(os.path.join(public, "public.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, name in sorted(declared(res)):
        value = ids.get((kind, name.replace(".", "_")))
        if value is not None:
            f.write(f'    <public type="{kind}" name="{name}" id="0x{value:08x}" />\n')
    f.write("</resources>\n")

# 3. R and the resource package
rsrc = os.path.join(target, "generated-sources", "r")
robo = os.path.join(target, "robolectric")
os.makedirs(rsrc, exist_ok=True)
os.makedirs(os.path.join(robo, "com", "android", "tools"), exist_ok=True)
extra = ["ru.mail.love"]
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
                "-S", os.path.join(target, "public-res"), "-S", res, "-I", framework,
                "--extra-packages", ":".join(extra), "-J", rsrc,
                "-F", os.path.join(robo, "resources.ap_")], check=True)
with open(os.path.join(robo, "com", "android", "tools", "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={robo}/resources.ap_\n"
            f"android_merged_manifest={root}/src/main/AndroidManifest.xml\n"
            "android_custom_package=ru.lorrevio.client\n")
