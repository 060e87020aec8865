/*
 * Loads the ontology named by the first argument and renders every axiom except declarations and
 * annotation assertions in description-logic syntax, one per line, into a single buffer that goes
 * to standard output or to a text file.
 */
package com.company;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Set;

import org.semanticweb.owlapi.apibinding.OWLManager;
import org.semanticweb.owlapi.io.OWLObjectRenderer;
import org.semanticweb.owlapi.model.AxiomType;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.OWLAxiom;
import org.semanticweb.owlapi.model.OWLOntology;
import org.semanticweb.owlapi.model.OWLOntologyManager;

import uk.ac.manchester.cs.owlapi.dlsyntax.DLSyntaxObjectRenderer;

public class DisplayAxioms {
    public static final OWLObjectRenderer renderer = new DLSyntaxObjectRenderer();

    public static void main(String[] args) {
        try {
            File in = new File(args[0]);
            // with "+txtfile" as second argument the output goes to <input>.txt instead of stdout
            boolean infile = false;
            // A missing first argument has already failed above and lands in the catch; any other
            // second value keeps output on stdout.
            if (args.length == 2) {
                if (args[1].equals("+txtfile"))
                    infile = true;
            }

            OWLOntologyManager manager = OWLManager.createOWLOntologyManager();
            OWLOntology inputOntology = manager.loadOntologyFromOntologyDocument(IRI.create(in.toURI().toString()));

            Set<OWLAxiom> axioms = inputOntology.getAxioms();

            StringBuilder sb = new StringBuilder();

            for (OWLAxiom a : axioms) {
                if (!(a.isOfType(AxiomType.DECLARATION) || a.isOfType(AxiomType.ANNOTATION_ASSERTION))) {
                    sb.append(renderer.render(a)).append("\n");
                }
            }

            if (infile) {
                // The suffix is appended to the whole input name, so ont.owl becomes ont.owl.txt,
                // and false makes the writer truncate an existing file.
                String filename = args[0] + ".txt";
                BufferedWriter out = new BufferedWriter( new FileWriter(filename,false) );

                out.write(sb.toString());
                out.close();
            } else {
                System.out.println(sb.toString());
            }

        } catch (Exception e) {
            // Load, parse and write failures print the exception and exit with status 1.
            System.err.println(e.toString());
            System.exit(1);
        }
    }
}
