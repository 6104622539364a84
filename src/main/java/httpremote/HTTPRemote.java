package httpremote;

import com.sun.net.httpserver.HttpServer;
import httpremote.http.templates.AJAXMouseControlTemplate;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves the mouse-control page on the port in the first argument (8080 by default) and carries out
 * on this display's mouse what its buttons post to noreply.
 */
public class HTTPRemote
{
	public static void main(String[] args) throws Exception
	{
		Robot robot= new Robot();
		HttpServer server= HttpServer.create(new InetSocketAddress(args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
		server.createContext("/", exchange ->
		{
			if (exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().equals("/noreply"))
			{
				// The page does not URL-encode its values, so none are decoded.
				Map<String, String> post= new HashMap<>();
				for (String pair : new String(exchange.getRequestBody().readAllBytes()).split("&"))
				{
					String[] nameValue= pair.split("=", 2);
					post.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
				}
				if ("MouseControl".equals(post.get("page")))
				{
					Point p= MouseInfo.getPointerInfo().getLocation();
					int distance= post.containsKey("mouseMove") ? Integer.parseInt(post.get("mouseMoveDistance")) : 0;
					switch (post.getOrDefault("mouseMove", ""))
					{
						case "up" -> robot.mouseMove(p.x, p.y - distance);
						case "down" -> robot.mouseMove(p.x, p.y + distance);
						case "left" -> robot.mouseMove(p.x - distance, p.y);
						case "right" -> robot.mouseMove(p.x + distance, p.y);
					}
					switch (post.getOrDefault("mouseClick", ""))
					{
						case "leftClick" -> click(robot, InputEvent.BUTTON1_DOWN_MASK);
						case "middleClick" -> click(robot, InputEvent.BUTTON2_DOWN_MASK);
						case "rightClick" -> click(robot, InputEvent.BUTTON3_DOWN_MASK);
						case "dblClick" ->
						{
							click(robot, InputEvent.BUTTON1_DOWN_MASK);
							click(robot, InputEvent.BUTTON1_DOWN_MASK);
						}
					}
				}
				exchange.sendResponseHeaders(204, -1);
			}
			else
			{
				byte[] page= new AJAXMouseControlTemplate().toString().getBytes();
				exchange.getResponseHeaders().set("Content-Type", "text/html");
				exchange.sendResponseHeaders(200, page.length);
				exchange.getResponseBody().write(page);
			}
			exchange.close();
		});
		server.start();
	}

	private static void click(Robot robot, int button)
	{
		robot.mousePress(button);
		robot.mouseRelease(button);
	}
}
