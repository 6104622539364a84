package httpremote.http.templates;

/**
 * Base of the page templates; each supplies its markup through toString.
 */
public abstract class Template
{
}
