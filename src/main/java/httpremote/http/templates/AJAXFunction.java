package httpremote.http.templates;

/**
 * Renders the script that defines getRequestObject, which the page templates' scripts call for a new XMLHttpRequest.
 */
public class AJAXFunction extends Template
{
	public String toString()
	{
		return "<script type=\"text/javascript\">\n"+
		"function getRequestObject()\n"+
		"{\n"+
			"return new XMLHttpRequest();\n"+
		"}\n"+
		"</script>\n";
	}
}
