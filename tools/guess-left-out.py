#!/usr/bin/env python3
"""First guess of the left-out list, printed to stdout: the first-commit files whose imports (or the
short names in inline.gaps that they use in full) name a class that neither the sources (src/main/java,
stubs/) nor the class path hold, and the files that import those. tools/shrink-left-out.sh then finds
the rest by compiling. Usage, from the root after one build: tools/guess-left-out.py > left-out.txt"""
import os, re, subprocess, sys, zipfile
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
root = os.path.join(base, 'src/main/java')
cp_file = os.path.join(base, 'target/classpath.txt')
if not os.path.exists(cp_file):
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file,
                    '-Dmdep.includeScope=compile'], cwd=base, check=True, stdout=subprocess.DEVNULL)
libc, libp = {'com.quaderel.kongresmeblarstwa.R'}, set()
def add(entry):
    n = entry[:-6].replace('/', '.').replace('$', '.')
    libc.add(n); libp.add(n.rsplit('.', 1)[0])
for p in open(cp_file).read().strip().split(':'):
    if p.endswith('.jar') and os.path.exists(p):
        with zipfile.ZipFile(p) as z:
            for e in z.namelist():
                if e.endswith('.class'): add(e)
classes = os.path.join(base, 'target/classes')
for d, _, fs in os.walk(classes):
    for f in fs:
        src = os.path.join(base, 'target/build-src', os.path.relpath(d, classes), f[:-6].split('$')[0])
        if f.endswith('.class') and not os.path.exists(src + '.java') and not os.path.exists(src + '.kt'):
            add(os.path.relpath(os.path.join(d, f), classes))
jmods = os.path.join(os.environ.get('JAVA_HOME') or os.path.dirname(os.path.dirname(os.path.realpath(subprocess.run(
    ['which', 'javac'], capture_output=True, text=True).stdout.strip()))), 'jmods')
for f in os.listdir(jmods):
    if f.startswith('java.'):
        for e in subprocess.run(['unzip', '-Z1', os.path.join(jmods, f)], capture_output=True, text=True).stdout.split():
            if e.startswith('classes/') and e.endswith('.class'): add(e[8:])
files, stub_files = {}, {}
for top, into in ((root, files), (os.path.join(base, 'stubs'), stub_files)):
    for d, _, fs in os.walk(top):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(d, f); into[os.path.relpath(p, top)] = open(p, encoding='utf-8', errors='replace').read()
own = {}      # dotted name -> file
ownpkg = {}
for rel,src in list(files.items()) + [('stubs/'+k, v) for k, v in stub_files.items()]:
    m = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
    pkg = m.group(1) if m else ''
    ownpkg.setdefault(pkg,set()).add(rel)
    kt = rel.endswith('.kt')
    if kt:
        for m in re.finditer(r'^(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|inline|value|fun|inner|expect|actual)\s+)*(?:class|interface|object|typealias)\s+(\w+)', src, re.M):
            own[pkg+'.'+m.group(1)] = rel
        for m in re.finditer(r'^(?:(?:public|internal|private|inline|suspend|infix|operator|tailrec|const|lateinit)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)', src, re.M):
            own[pkg+'.'+m.group(1)] = rel
        # the file facade class of the top-level declarations (HexColors.kt -> HexColorsKt, or @file:JvmName)
        jn = re.search(r'@file:JvmName\("(\w+)"\)', src)
        own[pkg+'.'+(jn.group(1) if jn else os.path.basename(rel)[:-3]+'Kt')] = rel
    else:
        for m in re.finditer(r'^(?:(?:public|final|abstract|static|strictfp|sealed|non-sealed|/\*[^*]*\*/)\s+)*(?:class|interface|enum|@interface|record)\s+(\w+)', src, re.M):
            own[pkg+'.'+m.group(1)] = rel
allpkgs = libp | set(ownpkg)
def resolve(name):
    """returns ('ok'|'missing', file or None)"""
    if name.endswith('.*'):
        p=name[:-2]
        if p in allpkgs: return 'ok', None
        # static star import of a class
        if p in libc: return 'ok', None
        if p in own: return 'ok', own[p]
        return 'missing', None
    if name in own: return 'ok', own[name]
    if name in libc: return 'ok', None
    if name + 'Kt' in libc: return 'ok', None  # a library's Kotlin top-level function named like a class
    parts = name.split('.')
    for i in range(len(parts)-1, 0, -1):
        pre='.'.join(parts[:i])
        if pre in own: return 'ok', own[pre]
        if pre in libc: return 'ok', None
    pkg='.'.join(parts[:-1])
    # a Kotlin top-level function of a library package (a class name there that the library lacks is missing)
    if pkg in libp and parts[-1][:1].islower() and not re.fullmatch(r'[a-z]+\d*_2', parts[-1]):
        return 'ok', None
    return 'missing', None
inline_path = os.path.join(base, '..', 'shared', 'parts', 'inline.gaps')
inline = [l.split('\t')[0] for l in open(inline_path) if l.strip()] if os.path.exists(inline_path) else []
inline = [n for n in inline if resolve(n)[0] == 'missing']
inline_re = re.compile(r'(?<![\w.])(' + '|'.join(re.escape(n) for n in inline) + r')(?![\w])') if inline else None
deps = {}; out = {}
for rel,src in files.items():
    ds=set(); miss=[]
    for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)(?:\s+as\s+\w+)?\s*;?\s*$', src, re.M):
        st, f = resolve(m.group(1))
        if st=='missing': miss.append(m.group(1))
        elif f and f!=rel: ds.add(f)
    for mi in (inline_re.finditer(src) if inline_re else ()):
        # a local variable of that name (val svg = ...; Foo svg = ...) is not the short package name
        head = re.escape(mi.group(1).split('.')[0])
        # inside a string literal ("dd.MM.yyyy") it is text, not a name
        if src[src.rfind('\n', 0, mi.start()) + 1:mi.start()].count('"') % 2: continue
        if re.search(r'\b(?:val|var)\s+' + head + r'\b|\b[\w.<>\[\]]+\s+' + head + r'\s*[=;]', src): continue
        miss.append('inline:'+mi.group(1)); break
    deps[rel]=ds
    if miss: out[rel]=miss
changed=True
while changed:
    changed=False
    for rel,ds in deps.items():
        if rel in out: continue
        bad=[d for d in ds if d in out]
        if bad: out[rel]=['dep:'+bad[0]]; changed=True
print(len(files), 'files;', len(out), 'left out;', len(files)-len(out), 'kept', file=sys.stderr)
for rel in sorted(out):
    print(rel)
if len(sys.argv) > 1:  # a file for the reasons
    with open(sys.argv[1], 'w') as f:
        for rel in sorted(out): f.write(rel + '\t' + ' '.join(out[rel][:3]) + '\n')
