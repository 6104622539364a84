package httpremote.http.templates;

/**
 * Renders the mouse-control page as an HTML fragment through toString, so it can be concatenated
 * like the other page templates.
 */
public class AJAXMouseControlTemplate extends Template
{
	public String toString()
	{
		StringBuilder s= new StringBuilder("");
		s.append(new AJAXFunction().toString());
		
		// With the default selection, pressing "up" posts
		// "page=MouseControl&mouseMoveDistance=50&mouseMove=up". Values are not URL-encoded, so
		// option and button values must stay plain words or numbers. The request is asynchronous
		// and its response is never read. getRequestObject comes from the AJAXFunction
		// script appended above.
		s.append("<script type=\"text/javascript\">\n"+
		"function ajaxSend(sender)\n"+
		"{\n"+
			"postData=\"page=MouseControl\";\n"+
			"mySelect=document.getElementById(\"mySelect\");\n"+
			"postData+=\"&mouseMoveDistance=\"+mySelect.options[mySelect.selectedIndex].value;\n"+
			"postData+=\"&\"+sender.name+\"=\"+sender.value;\n"+
			"myRequest=getRequestObject();\n"+
			"myRequest.open(\"POST\",\"noreply\",true);\n"+
			"myRequest.send(postData);\n"+
		"}\n"+
		"</script>\n");
		
			
		// Buttons sharing a name differ only by value. The select's id must stay "mySelect" to
		// match the script's lookup.
		s.append(
		"<form>\n"+
		"<input type=\"hidden\" name=\"page\" value=\"MouseControl\" />\n"+
		"<table><tr><td></td><td>\n"+
    		"<input style=\"width:100%\" type=\"button\" name=\"mouseMove\" value=\"up\" "+
    			"onClick=\"ajaxSend(this)\" />\n"+
    		"</td><td></td></tr><tr><td>\n"+
    		"<input style=\"width:100%\" type=\"button\" name=\"mouseMove\" value=\"left\" "+
    			"onClick=\"ajaxSend(this)\" />\n"+
    		"</td>"+
  
    		"<td></td><td>\n"+
    		"<input style=\"width:100%\" type=\"button\" name=\"mouseMove\" value=\"right\" "+
    			"onClick=\"ajaxSend(this)\" />\n"+
    		"</td></tr><tr><td></td><td>\n"+
    		"<input style=\"width:100%\" type=\"button\" name=\"mouseMove\" value=\"down\" "+
    			"onClick=\"ajaxSend(this)\" />\n"+
    		"</td><td></td></tr>\n"+
    		
    	    "<tr>\n"+
    	    "<td><input style=\"width:100%\" type=\"button\" name=\"mouseClick\" value=\"leftClick\" "+
    	    	"onClick=\"ajaxSend(this)\" /></td>\n"+
    	    "<td><input style=\"width:100%\" type=\"button\" name=\"mouseClick\" value=\"middleClick\" "+
    	    	"onClick=\"ajaxSend(this)\" /></td>\n"+
    	    "<td><input style=\"width:100%\" type=\"button\" name=\"mouseClick\" value=\"rightClick\" "+
    	    	"onClick=\"ajaxSend(this)\" /></td>\n"+
    	    "</tr>\n"+
    	    
    	    "<tr><td COLSPAN=2>\n"+
    		"<select name=\"mouseMoveDistance\" id=\"mySelect\">\n"+
    			"<option value=\"20\">20 pixels</option>\n"+
    			"<option value=\"50\" selected=\"selected\">50 pixels</option>\n"+
    			"<option value=\"200\">200 pixels</option>\n"+
    			"<option value=\"500\">500 pixels</option>\n"+
    		"</select>\n"+
    		"</td>\n"+
    		"<td><input style=\"width:100%\" type=\"button\" name=\"mouseClick\" value=\"dblClick\" "+
    			"onClick=\"ajaxSend(this)\" /></td>\n"+
    		"</tr>\n"+
    		
		"</table>\n"+
		"</form>");

		return s.toString();
	}
}
