#!/usr/bin/env python3
"""Android part of the Maven build, run in generate-sources (what Gradle's Android plugin does).

1. Unpacks the classes of each AAR on the compile class path into target/classes, and those of
   the test-only AARs into target/test-classes: Maven puts no AAR on a class path.
2. Copies each AAR's res/ under target/aar-res/, mended so that Debian's aapt 10 reads it.
3. Links src/main/res with them into target/resources.ap_ with aapt, keeping the ids of the
   committed R.java files (pinned through a generated public.xml).
4. Checks the committed R.java files against the linked table, writes the R classes of the
   libraries from their own R.txt with the linked ids, and writes the
   com/android/tools/test_config.properties that Robolectric reads.

Usage: android_build.py <project dir> <framework-res.apk>
"""
import io
import os
import re
import shutil
import struct
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.abspath(sys.argv[1])
FRAMEWORK_RES = sys.argv[2]
TARGET = os.path.join(ROOT, 'target')
MAIN = os.path.join(ROOT, 'src', 'main')
APP_PACKAGE = 'com.example.newphotorecoveryfevery'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
for prefix, uri in (('android', ANDROID_NS), ('aapt', AAPT_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools')):
    ET.register_namespace(prefix, uri)

# aapt 10 wants attr as the first type, but the committed ids have anim at 0x01 and attr at 0x04:
# both are pinned swapped and swapped back in the linked output.
SWAPPED = {0x7f01: 0x7f04, 0x7f04: 0x7f01}


def class_path(scope):
    with open(os.path.join(TARGET, 'classpath-%s.txt' % scope)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack_classes(aars, dest):
    """Extracts classes.jar and libs/*.jar of each AAR into dest."""
    for aar in aars:
        stamp = os.path.join(TARGET, 'aar-stamps', os.path.basename(dest) + '-' + os.path.basename(aar))
        if os.path.exists(stamp):
            continue
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                        jar.extractall(dest)
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, 'w').close()


# ---- AAR resources mended for aapt 10 -------------------------------------------------------

def framework_attrs_only(match):
    """In a declare-styleable, a framework attr is a plain reference; lStar is newer than API 29."""
    block = re.sub(r'<attr\b[^>]*?name="(android:[^"]+)"[^>]*?(?:/>|>.*?</attr>)', r'<attr name="\1"/>',
                   match.group(0), flags=re.S)
    return block.replace('<attr name="android:lStar"/>', '')


def mend_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', framework_attrs_only, text, flags=re.S)


def move_inline_resources(folder, base, element, counter):
    """Moves each <aapt:attr> child into its own file in folder and references it."""
    for parent in list(element.iter()):
        for child in list(parent):
            if child.tag != '{%s}attr' % AAPT_NS:
                continue
            inner = list(child)[0]
            move_inline_resources(folder, base, inner, counter)
            counter[0] += 1
            name = '%s_inline%d' % (base, counter[0])
            ET.ElementTree(inner).write(os.path.join(folder, name + '.xml'), encoding='utf-8',
                                        xml_declaration=True)
            prefix, attr = child.get('name').split(':')
            parent.set('{%s}%s' % (ANDROID_NS, attr) if prefix == 'android' else attr,
                       '@%s/%s' % (os.path.basename(folder).split('-')[0], name))
            parent.remove(child)


def version_above_29(folder):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) > 29 for q in folder.split('-')[1:])


def mend_res(source, dest):
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(source, dest, ignore=lambda d, names: [n for n in names if version_above_29(n)])
    files = [os.path.join(d, f) for d, _, fs in os.walk(dest) for f in fs if f.endswith('.xml')]
    macros = {}
    for path in files:
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            with open(path, encoding='utf-8') as f:
                text = f.read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(mend_values(text))
    for path in files:
        folder = os.path.dirname(path)
        with open(path, encoding='utf-8') as f:
            text = f.read()
        mended = text
        while '@macro/' in mended:
            mended = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], mended)
        if not os.path.basename(folder).startswith('values'):
            mended = mended.replace('"@id/', '"@+id/')
        if mended != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(mended)
        if 'aapt:attr' in mended:
            tree = ET.parse(path)
            move_inline_resources(folder, os.path.basename(path)[:-4], tree.getroot(), [0])
            tree.write(path, encoding='utf-8', xml_declaration=True)


# ---- R.txt and R.java ------------------------------------------------------------------------

def read_r_txt(text):
    """Returns ({(type, name): id}, {styleable: [ids]}, {styleable: [(child, index)]})."""
    ids, arrays, children = {}, {}, {}
    for line in text.splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        if parts[0] == 'int[]':
            arrays[parts[2]] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', parts[3])]
        elif parts[1] == 'styleable':
            children.setdefault(parts[2], []).append(int(parts[3]))
        else:
            ids[(parts[1], parts[2])] = int(parts[3], 16)
    for name in list(children):
        indices = children.pop(name)
        owner = max((s for s in arrays if name.startswith(s + '_')), key=len)
        children.setdefault(owner, []).append((name[len(owner) + 1:], indices[0]))
    return ids, arrays, children


def committed_r_classes():
    """Yields (package, {(type, name): id}) for each committed R.java."""
    for d, _, fs in os.walk(os.path.join(MAIN, 'java')):
        if 'R.java' in fs:
            with open(os.path.join(d, 'R.java'), encoding='utf-8') as f:
                text = f.read()
            ids = {}
            for block in re.finditer(r'class (\w+) \{(.*?)\n    \}', text, flags=re.S):
                if block.group(1) != 'styleable':
                    for m in re.finditer(r'int (\w+) = (\d+);', block.group(2)):
                        ids[(block.group(1), m.group(1))] = int(m.group(2))
            yield re.search(r'package ([\w.]+);', text).group(1), ids


def swap(res_id):
    return (SWAPPED.get(res_id >> 16, res_id >> 16) << 16) | (res_id & 0xffff)


def write_library_r(package, r_txt, linked):
    """Writes package.R from the library's own R.txt with the linked ids."""
    ids, arrays, children = read_r_txt(r_txt)
    types = {}
    for (kind, name) in ids:
        if (kind, name) in linked:
            types.setdefault(kind, []).append('public static final int %s = 0x%08x;' % (name, linked[(kind, name)]))
    for styleable, array in arrays.items():
        attrs = []
        for child, index in children.get(styleable, []):
            local = array[index]
            attr_id = local if local >> 24 == 0x01 else linked.get(('attr', child))
            if attr_id is not None:
                attrs.append((attr_id, child))
        attrs.sort()
        lines = types.setdefault('styleable', [])
        lines.append('public static final int[] %s = { %s };' % (styleable, ', '.join('0x%08x' % a for a, _ in attrs)))
        lines.extend('public static final int %s_%s = %d;' % (styleable, c, i) for i, (_, c) in enumerate(attrs))
    out = os.path.join(TARGET, 'generated-sources', 'r', *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('package %s;\n\n/** Generated by tools/android_build.py. */\npublic final class R {\n' % package)
        for kind in sorted(types):
            f.write('  public static final class %s {\n    %s\n  }\n' % (kind, '\n    '.join(types[kind])))
        f.write('}\n')


# ---- swapping the anim and attr type ids in the linked package ---------------------------------

def swap_value(data, offset):
    """Swaps the id in the Res_value at offset when it is a reference or an attribute."""
    if data[offset + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', data, offset + 4, swap(struct.unpack_from('<I', data, offset + 4)[0]))


def swap_table(data):
    header_size, = struct.unpack_from('<H', data, 2)
    pos = header_size
    while pos < len(data):
        kind, chunk_header, size = struct.unpack_from('<HHI', data, pos)
        if kind == 0x0200:
            swap_package(data, pos, chunk_header, size)
        pos += size


def swap_package(data, start, header_size, size):
    type_strings, = struct.unpack_from('<I', data, start + 268)
    offsets = start + type_strings + struct.unpack_from('<H', data, start + type_strings + 2)[0]
    first, fourth = struct.unpack_from('<I', data, offsets), struct.unpack_from('<I', data, offsets + 12)
    struct.pack_into('<I', data, offsets, fourth[0])
    struct.pack_into('<I', data, offsets + 12, first[0])
    pos = start + header_size
    while pos < start + size:
        kind, chunk_header, chunk_size = struct.unpack_from('<HHI', data, pos)
        if kind in (0x0201, 0x0202):
            data[pos + 8] = {1: 4, 4: 1}.get(data[pos + 8], data[pos + 8])
        if kind == 0x0201:
            count, entries = struct.unpack_from('<II', data, pos + 12)
            for i in range(count):
                entry_offset, = struct.unpack_from('<I', data, pos + chunk_header + 4 * i)
                if entry_offset == 0xffffffff:
                    continue
                entry = pos + entries + entry_offset
                entry_size, flags = struct.unpack_from('<HH', data, entry)
                if flags & 0x0001:
                    parent, maps = struct.unpack_from('<II', data, entry + 8)
                    struct.pack_into('<I', data, entry + 8, swap(parent))
                    for m in range(maps):
                        item = entry + entry_size + 12 * m
                        struct.pack_into('<I', data, item, swap(struct.unpack_from('<I', data, item)[0]))
                        swap_value(data, item + 4)
                else:
                    swap_value(data, entry + entry_size)
        pos += chunk_size


def swap_xml(data):
    pos, = struct.unpack_from('<H', data, 2)
    while pos < len(data):
        kind, header_size, size = struct.unpack_from('<HHI', data, pos)
        if kind == 0x0180:
            for item in range(pos + header_size, pos + size, 4):
                struct.pack_into('<I', data, item, swap(struct.unpack_from('<I', data, item)[0]))
        elif kind == 0x0102:
            ext = pos + header_size
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', data, ext + 8)
            for a in range(attr_count):
                swap_value(data, ext + attr_start + a * attr_size + 12)
        elif kind == 0x0104:
            swap_value(data, pos + header_size + 4)
        pos += size


def swap_package_file(path):
    source = zipfile.ZipFile(path)
    swapped = path + '.swapped'
    with zipfile.ZipFile(swapped, 'w') as out:
        for info in source.infolist():
            data = bytearray(source.read(info))
            if info.filename == 'resources.arsc':
                swap_table(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                swap_xml(data)
            out.writestr(info, bytes(data))
    source.close()
    os.replace(swapped, path)


# ---- the build ---------------------------------------------------------------------------------

def aapt(res_dirs, r_dir):
    apk = os.path.join(TARGET, 'resources.ap_')
    if os.path.exists(apk):
        os.remove(apk)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', os.path.join(MAIN, 'AndroidManifest.xml'),
               '-A', os.path.join(MAIN, 'assets'), '-I', FRAMEWORK_RES, '-J', r_dir, '--output-text-symbols', r_dir,
               '-F', apk]
    for d in res_dirs:
        command += ['-S', d]
    result = subprocess.run(command, capture_output=True, text=True)
    errors = [l for l in (result.stdout + result.stderr).splitlines() if 'entry count inconsistent' not in l]
    if result.returncode != 0 or not os.path.exists(apk):
        sys.exit('aapt failed:\n' + '\n'.join(errors))
    with open(os.path.join(r_dir, 'R.txt')) as f:
        return f.read()


def dotted_names(res_dirs):
    """R names stand for dots with underscores: returns {R name: resource name} for dotted ones."""
    names = {}
    for res in res_dirs:
        for d, _, fs in os.walk(res):
            for f in fs:
                if os.path.basename(d).startswith('values'):
                    with open(os.path.join(d, f), encoding='utf-8') as x:
                        names.update((n.replace('.', '_'), n) for n in re.findall(r'name="([^"]*\.[^"]*)"', x.read()))
    return names


def main():
    unpack_classes([p for p in class_path('compile') if p.endswith('.aar')], os.path.join(TARGET, 'classes'))
    compile_set = set(class_path('compile'))
    unpack_classes([p for p in class_path('test') if p.endswith('.aar') and p not in compile_set],
                   os.path.join(TARGET, 'test-classes'))

    libraries, res_dirs = [], [os.path.join(MAIN, 'res')]
    for aar in (p for p in class_path('compile') if p.endswith('.aar')):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            libraries.append((package, z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''))
            if any(n.startswith('res/') and n.endswith('.xml') for n in z.namelist()):
                unpacked = os.path.join(TARGET, 'aar-res', name)
                shutil.rmtree(unpacked, ignore_errors=True)
                z.extractall(unpacked, [n for n in z.namelist() if n.startswith('res/')])
                mend_res(os.path.join(unpacked, 'res'), os.path.join(unpacked, 'mended'))
                res_dirs.append(os.path.join(unpacked, 'mended'))

    # First link: which resources exist. Second link: with the committed ids of those pinned.
    r_dir = os.path.join(TARGET, 'r-txt')
    os.makedirs(r_dir, exist_ok=True)
    present, _, _ = read_r_txt(aapt(res_dirs, r_dir))
    committed = list(committed_r_classes())
    pins = {}
    for _, ids in committed:
        pins.update({key: value for key, value in ids.items() if key in present})
    real_names = dotted_names(res_dirs)
    pinned = os.path.join(TARGET, 'pinned-res', 'values')
    os.makedirs(pinned, exist_ok=True)
    with open(os.path.join(pinned, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n')
        for (kind, name), value in sorted(pins.items()):
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, real_names.get(name, name), swap(value)))
            if kind == 'id':
                f.write('  <item type="id" name="%s"/>\n' % name)
        f.write('</resources>\n')
    r_txt = aapt([os.path.dirname(pinned)] + res_dirs, r_dir)
    swap_package_file(os.path.join(TARGET, 'resources.ap_'))
    r_txt = re.sub(r'0x[0-9a-f]{8}', lambda m: '0x%08x' % swap(int(m.group(0), 16)), r_txt)
    with open(os.path.join(r_dir, 'R.txt'), 'w') as f:
        f.write(r_txt)
    linked, _, _ = read_r_txt(r_txt)

    wrong = ['%s.R.%s.%s is %d, linked as %d' % (package, k, n, v, linked[(k, n)])
             for package, ids in committed for (k, n), v in ids.items() if (k, n) in linked and linked[(k, n)] != v]
    if wrong:
        sys.exit('committed R ids disagree with the linked resources:\n' + '\n'.join(wrong))

    shutil.rmtree(os.path.join(TARGET, 'generated-sources', 'r'), ignore_errors=True)
    own = {package for package, _ in committed}
    for package, text in libraries:
        if package not in own:
            write_library_r(package, text, linked)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(MAIN, 'AndroidManifest.xml'), os.path.join(TARGET, 'resources.ap_'), APP_PACKAGE))


if __name__ == '__main__':
    main()
