package httpremote;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.*;
import java.net.URI;
import java.net.http.*;
import java.util.concurrent.*;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the program on a port of its own and drives the display's mouse through the page's posts.
 */
public class HTTPRemoteTest
{
	private static final String URL= "http://localhost:18080/";
	private static Robot robot;

	@BeforeClass
	public static void start() throws Exception
	{
		HTTPRemote.main(new String[] {"18080"});
		robot= new Robot();
	}

	private static int post(String values) throws Exception
	{
		return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(URL + "noreply"))
			.POST(HttpRequest.BodyPublishers.ofString("page=MouseControl&mouseMoveDistance=" + values)).build(),
			HttpResponse.BodyHandlers.discarding()).statusCode();
	}

	@Test
	public void servesPage() throws Exception
	{
		String page= HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(URL)).build(),
			HttpResponse.BodyHandlers.ofString()).body();
		assertTrue(page.contains("function getRequestObject()"));
		assertTrue(page.contains("<form>"));
	}

	@Test
	public void movesPointer() throws Exception
	{
		robot.mouseMove(300, 300);
		String[] moves= {"20&mouseMove=up", "50&mouseMove=down", "200&mouseMove=left", "500&mouseMove=right"};
		Point[] expected= {new Point(300, 280), new Point(300, 330), new Point(100, 330), new Point(600, 330)};
		for (int i= 0; i < moves.length; i++)
		{
			assertEquals(204, post(moves[i]));
			assertEquals(expected[i], MouseInfo.getPointerInfo().getLocation());
		}
	}

	@Test
	public void clicksUnderPointer() throws Exception
	{
		BlockingQueue<String> clicks= new LinkedBlockingQueue<>();
		Frame frame= new Frame();
		frame.setBounds(100, 100, 200, 200);
		frame.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				clicks.add(e.getButton() + "x" + e.getClickCount());
			}
		});
		frame.setVisible(true);
		robot.waitForIdle();
		robot.mouseMove(200, 200);
		for (String click : new String[] {"leftClick", "middleClick", "rightClick", "dblClick"})
		{
			assertEquals(204, post("50&mouseClick=" + click));
		}
		for (String expected : new String[] {"1x1", "2x1", "3x1", "1x1", "1x2"})
		{
			assertEquals(expected, clicks.poll(5, TimeUnit.SECONDS));
		}
		frame.dispose();
	}
}
