package httpremote.http.templates;

/**
 * Declares no members. The shown subclass supplies its markup through toString.
 */
public abstract class Template
{
}
