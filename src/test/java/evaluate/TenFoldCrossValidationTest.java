package evaluate;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import parsers.Parser;

class TenFoldCrossValidationTest
	{
	@Test
	void countsTheReasonerOnEveryDrawOfFolds()
		{
		// In the sample, mistral alone solves every valid case fastest, in 5 seconds; 16 of its
		// 20 cases are valid and abscon solves 12 of those.
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true));
		try
			{
			new TenFoldCrossValidation().tenFoldCrossValidation(Parser.parseNamedFile("stubs/casebase2006"), 10);
			}
		finally
			{
			System.setOut(out);
			}
		String report = printed.toString();
		assertTrue(report.contains("c Total Solved: 100.0\n"), report);
		assertTrue(report.contains("Abscon: 75.0\n"), report);
		}
	}
