#!/usr/bin/env python3
"""Makes kotlin-parcelize-compiler, built against the shaded kotlin-compiler-embeddable, load in
the unshaded compiler that kotlin-maven-plugin runs: every org/jetbrains/kotlin/com/intellij/
reference in the class files' constant pools and in the service files becomes com/intellij/."""
import struct, sys, zipfile

SHADED, PLAIN = b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def patch_class(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].replace(SHADED, PLAIN)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)

def main(source, target):
    with zipfile.ZipFile(source) as jar, zipfile.ZipFile(target, "w", zipfile.ZIP_DEFLATED) as out:
        for entry in jar.infolist():
            data = jar.read(entry)
            if entry.filename.endswith(".class"):
                data = patch_class(data)
            elif entry.filename.startswith("META-INF/services/"):
                data = data.replace(SHADED.replace(b"/", b"."), PLAIN.replace(b"/", b"."))
            out.writestr(entry, data)

if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
