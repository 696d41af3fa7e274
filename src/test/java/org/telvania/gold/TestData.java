/*
 * Builds a fresh temporary directory on every call, so tests never share server data. It copies
 * each top-level entry of stubs/data, overwrites prices.csv with PRICES, and then writes any name
 * and content pairs given, which override both. WidgetTest keeps the returned path and later calls
 * write to change prices during a test.
 */
package org.telvania.gold;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * A data directory for the stand-in price server: a copy of stubs/data with the given files replaced.
 */
public final class TestData {
    /**
     * Tests read the second column as the 24 K per-gram price, for example 7200 for DELHI.
     * WidgetTest edits it by replacing the text "CHENNAI,7100".
     */
    public static final String PRICES = "city,t4GoldPricePerGram,t2GoldPricePerGram,silverPricePerKg,gstRate,gstIncludedInPrice,lastUpdated\n"
            + "CHENNAI,7100,6500,95000,3.0,true,09:30\n"
            + "MUMBAI,7000,6400,90000,3.0,true,09:31\n"
            + "DELHI,7200,6600,92000,3.0,true,09:32\n";

    /** name, content, name, content, ... */
    public static Path dir(String... files) throws IOException {
        Path dir = Files.createTempDirectory("prices");
        // The path is relative to the working directory, and try-with-resources closes the
        // directory stream.
        try (Stream<Path> sample = Files.list(Paths.get("stubs/data"))) {
            for (Path file : (Iterable<Path>) sample::iterator) {
                // The target directory is new and empty, so no copy collides with an existing
                // file.
                Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        // Written after the copy, so it replaces any sample prices.csv.
        write(dir, "prices.csv", PRICES);
        // Arguments are read in pairs: an odd count throws on the last name, and later pairs
        // overwrite earlier files.
        for (int i = 0; i < files.length; i += 2) {
            write(dir, files[i], files[i + 1]);
        }
        return dir;
    }

    public static void write(Path dir, String name, String content) throws IOException {
        // Files.write creates the file or truncates an existing one.
        Files.write(dir.resolve(name), content.getBytes(StandardCharsets.UTF_8));
    }
}
