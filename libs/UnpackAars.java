// Unpacks the classes of every AAR in a folder (classes.jar and libs/*.jar) into one classes folder.
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Expects two arguments: the folder with the .aar files, then the folder the classes go to.
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), out = Paths.get(args[1]);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : files) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                        String name = e.getName();
                        // Only classes.jar at the AAR root and jars under libs/, e.g.
                        // libs/extra.jar, are unpacked.
                        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                            unpackJar(zip.getInputStream(e), out);
                        }
                    }
                }
            }
        }
    }

    static void unpackJar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        // Absolute and normalized, so the startsWith test below compares like paths.
        out = out.toAbsolutePath().normalize();
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
            Path target = out.resolve(e.getName()).normalize();
            // Skips entries whose normalized path leaves out, e.g. ../x.class.
            if (!target.startsWith(out)) continue;
            Files.createDirectories(target.getParent());
            // Copies just this entry's bytes; a class in two jars keeps whichever copy came last.
            Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
