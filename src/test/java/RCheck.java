/*
 * Builds a type/name-to-id map from the file named by the first argument, then checks every static
 * field of both R classes against it, exiting nonzero on any mismatch.
 */
import java.nio.file.*;
import java.util.*;

/** Checks that every constant of both R classes is the id that aapt2 emitted for its type and name. */
public class RCheck {
  public static void main(String[] args) throws Exception {
    Map<String, Integer> emitted = new HashMap<>();
    for (String line : Files.readAllLines(Path.of(args[0]))) {
      // A line such as x:attr/a.b = 0x7f010000 gives key attr/a.b, stored as attr/a_b to match
      // field names, and hex 7f010000.
      String[] parts = line.split(":| = 0x");
      emitted.put(parts[1].replace('.', '_'), Integer.parseUnsignedInt(parts[2], 16));
    }
    int passed = 0, failed = 0;
    for (String r : new String[] {"com.Pelratia.TootsiSeiklus.R", "com.sytenia.nar.R"}) {
      for (Class<?> type : Class.forName(r).getDeclaredClasses()) {
        for (var field : type.getDeclaredFields()) {
          String name = type.getSimpleName() + "/" + field.getName();
          // A name missing from the map yields null, so it counts as failed.
          if (Integer.valueOf(field.getInt(null)).equals(emitted.get(name))) {
            passed++;
          } else {
            failed++;
            System.out.println("FAILED " + r + "." + name);
          }
        }
      }
    }
    System.out.println(passed + " passed, " + failed + " failed");
    System.exit(failed == 0 ? 0 : 1);
  }
}
