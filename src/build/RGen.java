/*
 * Generates one R.java per library package whose symbol values come from the app's linked symbol
 * table. The first argument's lines become a map from "class name" to value. Each later
 * "package=path" argument is then read line by line, and each symbol is looked up in that map. The
 * symbols are grouped into nested classes and written under outDir in the package's folder.
 * Symbols that the lookup could not find are gathered and written out once, after all packages are
 * done.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Writes an R class for each library package with only the symbols of that library's R.txt, valued as in the
 * app's linked R.txt (symbols the link lacks get 0). Args: app-R.txt outDir appPackage pkg=lib-R.txt...
 */
public class RGen {
    public static void main(String[] args) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            // Splits into at most four parts, so "int drawable icon 0x7f080001" gives type, class,
            // name and value, and an int[] value such as "{ 0x1, 0x2 }" stays whole in the fourth
            // part.
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        Path out = Paths.get(args[1]);
        // Seeding the set with the app package skips a library argument that names the app itself.
        // Because add returns false on a repeat, each package's R.java is written only once.
        Set<String> done = new HashSet<>(Set.of(args[2]));
        List<String> missing = new ArrayList<>();
        for (int i = 3; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            if (!done.add(kv[0])) continue;
            // A TreeMap orders the nested classes by name, so the output is the same from run to
            // run.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(Paths.get(kv[1]))) {
                String[] p = line.split(" ", 4);
                // Lines with fewer than three parts are skipped, and the value part is never read
                // here.
                if (p.length < 3) continue;
                String key = p[1] + " " + p[2];
                String v = values.get(key);
                boolean array = p[0].equals("int[]");
                // An unmatched symbol is logged as "package class name" and gets 0, or an empty
                // array when its type is int[].
                if (v == null) { missing.add(kv[0] + " " + key); v = array ? "{ }" : "0"; }
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                     .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + kv[0] + ";\n\npublic final class R {\n");
            types.forEach((t, b) -> src.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
            src.append("}\n");
            Path dir = out.resolve(kv[0].replace('.', '/'));
            Files.createDirectories(dir);
            Files.writeString(dir.resolve("R.java"), src.toString());
        }
        // Written once, into outDir's parent folder; when no symbol was missing, the file is
        // empty.
        Files.write(out.getParent().resolve("rgen-missing.txt"), missing);
    }
}
