/*
 * Runs DisplayAxioms.main on a small functional-syntax ontology written to a temporary file, once
 * capturing standard output and once with "+txtfile", and applies the same content checks to both
 * results.
 */
package com.company;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class DisplayAxiomsTest {
    private static final String ONTOLOGY = "Prefix(:=<http://x.org/#>)\n"
            + "Prefix(rdfs:=<http://www.w3.org/2000/01/rdf-schema#>)\n"
            + "Ontology(<http://x.org/>\n"
            + "Declaration(Class(:Dog))\n"
            + "AnnotationAssertion(rdfs:comment :Dog \"a pet\")\n"
            + "SubClassOf(:Dog :Animal)\n"
            + "ClassAssertion(:Dog :rex))\n";

    private static String write() throws Exception {
        File f = File.createTempFile("onto", ".owl");
        f.deleteOnExit();
        Files.write(f.toPath(), ONTOLOGY.getBytes("UTF-8"));
        return f.getPath();
    }

    private static void assertAxioms(String text) {
        assertTrue(text, text.contains("Dog ⊑ Animal\n"));
        assertTrue(text, text.contains("Dog(rex)\n"));
        assertFalse(text, text.contains("pet"));
        // Exactly two non-blank lines are required, so the declaration and the annotation must
        // produce no line at all.
        assertEquals(text, 2, text.trim().split("\n").length);
    }

    @Test
    public void printsAxiomsOnStdout() throws Exception {
        String file = write();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // UTF-8 matches the decoding below so "⊑" survives; the finally block restores the console
        // even if main throws.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            DisplayAxioms.main(new String[] {file});
        } finally {
            System.setOut(old);
        }
        assertAxioms(buf.toString("UTF-8"));
    }

    @Test
    public void writesAxiomsToTxtFile() throws Exception {
        String file = write();
        // With "+txtfile", the output is expected at the input path plus ".txt"; it is marked for
        // deletion before main creates it.
        File txt = new File(file + ".txt");
        txt.deleteOnExit();
        DisplayAxioms.main(new String[] {file, "+txtfile"});
        assertAxioms(new String(Files.readAllBytes(txt.toPath()), "UTF-8"));
    }
}
