#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here.

Called by the pom in generate-sources (main) and generate-test-resources (test):
  prepare.py main <basedir>   AAR classes into target/classes, AAR res filtered for aapt v1,
                              merged manifest, aapt (R classes + resources.ap_), R compiled once.
  prepare.py test <basedir>   test AAR classes into target/test-classes, Robolectric's test_config.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = 'cars.ship.epod.mobile'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def extract_classes(aar_dir, dest, stamp_name):
    stamp = os.path.join(dest, stamp_name)
    aars = sorted(glob.glob(os.path.join(aar_dir, '*.aar')))
    key = '\n'.join(os.path.basename(a) for a in aars)
    if os.path.exists(stamp) and open(stamp).read() == key:
        return aars
    os.makedirs(dest, exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with z.open(name) as jar_stream:
                        data = jar_stream.read()
                    tmp = os.path.join(dest, '.tmp.jar')
                    open(tmp, 'wb').write(data)
                    with zipfile.ZipFile(tmp) as jar:
                        for entry in jar.namelist():
                            if entry.endswith('/') or entry.endswith('module-info.class') or \
                                    re.match(r'META-INF/.*\.(SF|RSA|DSA)$', entry):
                                continue
                            target = os.path.join(dest, entry)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with jar.open(entry) as src, open(target, 'wb') as out:
                                shutil.copyfileobj(src, out)
                    os.remove(tmp)
    open(stamp, 'w').write(key)
    return aars


def fix_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen = set()
        out = []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a:
                name = a.group(1)
                if name in seen:
                    continue
                seen.add(name)
                if name == 'android:lStar':
                    line = re.sub(r'<attr\b[^>]*/>', '<attr name="android_lStar" format="float"/>', line)
                elif name.startswith('android:'):
                    line = re.sub(r'\s*format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', styleable, text)
    return text, macros


def filter_res(src, dest):
    macros = {}
    for d in sorted(os.listdir(src)):
        v = re.search(r'-v(\d+)', d)
        if v and int(v.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            os.makedirs(os.path.join(dest, d), exist_ok=True)
            out = os.path.join(dest, d, f)
            if f.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                if d.startswith('values'):
                    text, m = fix_values(text)
                    macros.update(m)
                else:
                    text = text.replace('"@id/', '"@+id/')
                open(out, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(path, out)
    if macros:
        for path in glob.glob(os.path.join(dest, '*', '*.xml')):
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def merge_manifest(app_manifest, libs, out):
    text = open(app_manifest, encoding='utf-8').read()
    perms, components = [], []
    have = set(re.findall(r'uses-permission[^>]*android:name="([^"]+)"', text))
    for lib in libs:
        ltext = re.sub(r'<!--[\s\S]*?-->', '', lib).replace('${applicationId}', APP_PACKAGE)
        for p in re.findall(r'<uses-permission[^>]*?android:name="([^"]+)"[^>]*/>', ltext):
            if p not in have:
                have.add(p)
                perms.append('    <uses-permission android:name="%s" />' % p)
        app = re.search(r'<application[^>]*?(?<!/)>([\s\S]*?)</application>', ltext)
        if app:
            for name in re.findall(r'<activity\s[^>]*?android:name="([^"]+)"', app.group(1)):
                if name not in text:
                    components.append('        <activity android:name="%s" />' % name)
    text = text.replace('<application', '\n'.join(perms) + '\n    <application', 1)
    text = text.replace('</application>', '\n'.join(components) + '\n    </application>', 1)
    open(out, 'w', encoding='utf-8').write(text)


def main_step(base):
    target = os.path.join(base, 'target')
    classes = os.path.join(target, 'classes')
    aars = extract_classes(os.path.join(target, 'aars'), classes, '.aar-classes')
    res_root = os.path.join(target, 'aar-res')
    packages, res_dirs, lib_manifests = [], [], []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            lib_manifests.append(manifest)
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in names else ''
            if not any(n.startswith('res/') and not n.endswith('/') for n in names):
                continue
            dest = os.path.join(res_root, name)
            if not os.path.isdir(dest):
                raw = os.path.join(res_root, '.raw', name)
                shutil.rmtree(raw, ignore_errors=True)
                for n in names:
                    if n.startswith('res/') and not n.endswith('/'):
                        z.extract(n, raw)
                filter_res(os.path.join(raw, 'res'), dest)
                shutil.rmtree(raw)
        res_dirs.append(dest)
        if rtxt.strip() and package != APP_PACKAGE and package not in packages:
            packages.append(package)
    merged = os.path.join(target, 'AndroidManifest.xml')
    merge_manifest(os.path.join(base, 'src/main/AndroidManifest.xml'), lib_manifests, merged)
    gen = os.path.join(target, 'generated-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', merged,
           '-S', os.path.join(base, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(packages), '-J', gen,
            '-F', os.path.join(target, 'resources.ap_')]
    if os.path.isdir(os.path.join(base, 'src/main/assets')):
        cmd += ['-A', os.path.join(base, 'src/main/assets')]
    if subprocess.call(cmd) != 0:
        sys.exit('aapt failed')
    sources = sorted(glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True))
    digest = hashlib.sha1(b''.join(open(s, 'rb').read() for s in sources)).hexdigest()
    stamp = os.path.join(classes, '.r-classes')
    if not (os.path.exists(stamp) and open(stamp).read() == digest):
        subprocess.check_call(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + sources)
        open(stamp, 'w').write(digest)


def test_step(base):
    target = os.path.join(base, 'target')
    test_classes = os.path.join(target, 'test-classes')
    extract_classes(os.path.join(target, 'test-aars'), test_classes, '.aar-classes')
    conf = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(target, 'AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % os.path.join(base, 'src/main/assets'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    step, base = sys.argv[1], os.path.abspath(sys.argv[2])
    main_step(base) if step == 'main' else test_step(base)
