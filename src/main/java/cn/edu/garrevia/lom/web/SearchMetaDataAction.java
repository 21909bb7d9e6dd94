/*
 * Turns a search form into XPath location steps and runs them through SearchMetaDataBean. Every
 * request parameter except SUBMIT and searchSchema is treated as a search field, and generateQuery
 * maps each non-empty value of a recognised field to one step. Each step is a union that matches
 * both the IMS-namespaced element and its Chinese-named counterpart. searchSchema, 'and' or 'or',
 * tells the bean how to combine the steps. On success the bean, holding the matched locations, is
 * kept in the session; a search exception forwards to failure.
 */
package cn.edu.garrevia.lom.web;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SearchMetaDataAction extends Action
{

    public ActionForward perform(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws UnsupportedEncodingException
    {

        // Names rather than values are collected here, because generateQuery reads every value of
        // each name, so a repeated field yields one step per non-empty value.
        Enumeration parmNames = request.getParameterNames();
        ArrayList searchNames = new ArrayList();

        while (parmNames.hasMoreElements())
        {
            String parameter = (String) parmNames.nextElement();
            if ((!parameter.equals("SUBMIT"))
                && (!parameter.equals("searchSchema")))
                searchNames.add(parameter);
        }

        // The bean needs a non-null schema, and 'and' and 'or' are the only values it acts on.
        String searchSchema = request.getParameter("searchSchema");

        // A null collection keeps the bean's default collection URI.
        SearchMetaDataBean searchBean =
            new SearchMetaDataBean(
                generateQuery(searchNames, request),
                searchSchema,
                null);

        try
        {
            searchBean.search();
        }
        catch (Exception e)
        {
            // Only the message is logged; the user just gets the failure forward.
            System.err.println(e.getMessage());
            return (mapping.findForward("failure"));
        }

        HttpSession session = request.getSession();
        // The bean, with its locations and query string, is kept in the session under searchBean
        // rather than in the request.
        session.setAttribute("searchBean", searchBean);

        return (mapping.findForward("searchResult"));
    }

    // builds a quoted XPath string literal for the given text
    private static String xpathLiteral(String text)
    {
        // XPath 1.0 literals have no escape, so the text is wrapped in whichever quote it lacks:
        // it's becomes "it's", and say "hi" becomes 'say "hi"'.
        if (text.indexOf('\'') < 0)
            return "'" + text + "'";
        if (text.indexOf('"') < 0)
            return "\"" + text + "\"";

        // text holds both quote kinds: join the parts around single quotes with concat()
        StringBuffer literal = new StringBuffer("concat(");
        int start = 0;
        int quote;
        // For a'b"c the single quote at index 1 appends 'a',"'", and moves start to 2; with no
        // more single quotes the tail closes it, giving concat('a',"'",'b"c').
        while ((quote = text.indexOf('\'', start)) >= 0)
        {
            literal.append("'").append(text.substring(start, quote)).append("',\"'\",");
            start = quote + 1;
        }
        literal.append("'").append(text.substring(start)).append("')");
        return literal.toString();
    }

    /**
     * Builds one XPath union per non-empty value of each recognised field, in the order of the
     * names and then of their values. Unrecognised names add nothing, and an empty name list or a
     * null request gives an empty list.
     */
    private ArrayList generateQuery(
        ArrayList names,
        HttpServletRequest req)
        throws UnsupportedEncodingException
    {
        ArrayList steps = new ArrayList();

        if (names.isEmpty() || (req == null))
            return steps;

        for (int i = 0; i < names.size(); i++)
        {
            String name = (String) names.get(i);
            String[] values = req.getParameterValues(name);
            for (int j = 0; j < values.length; j++)
            {
                // The value's ISO-8859-1 bytes are decoded again as GBK and the array entry is
                // replaced in place; empty values are left as they are and later skipped.
                if (!values[j].equals(""))
                    values[j] =
                        new String(values[j].getBytes("iso8859_1"), "gbk");

            }

            if (name.equals("searchTitle"))
            {
                for (int j = 0; j < values.length; j++)
                {
                    if (!values[j].equals(""))
                    {
                        // For searchTitle abc the step is
                        // //imsmd:title[imsmd:langstring='abc']|//标题[多语言字符串='abc'], so one step
                        // matches documents written with either element naming.
                        String temp =
                            "//imsmd:title[imsmd:langstring="
                                + xpathLiteral(values[j])
                                + "]";
                        temp = temp + "|" + "//标题[多语言字符串=" + xpathLiteral(values[j]) + "]";
                        steps.add(temp);
                    }
                }
            }
            else if (name.equals("keyword"))
            {
                for (int j = 0; j < values.length; j++)
                {
                    if (!values[j].equals(""))
                    {
                        String temp =
                            "//imsmd:general/imsmd:keyword[imsmd:langstring="
                                + xpathLiteral(values[j])
                                + "]";
                        temp =
                            temp + "|"
                                + "//通用/关键字[多语言字符串="
                                + xpathLiteral(values[j])
                                + "]";
                        steps.add(temp);
                    }
                }
            }
            else if (name.equals("learningresourcetype"))
            {
                for (int j = 0; j < values.length; j++)
                {
                    if (!values[j].equals(""))
                    {
                        String temp =
                            "//imsmd:learningresourcetype/imsmd:value[imsmd:langstring="
                                + xpathLiteral(values[j])
                                + "]";
                        temp =
                            temp + "|"
                                + "//学习资源类型/值[多语言字符串="
                                + xpathLiteral(values[j])
                                + "]";
                        steps.add(temp);
                    }
                }
            }
            else if (name.equals("purpose"))
            {
                for (int j = 0; j < values.length; j++)
                {
                    if (!values[j].equals(""))
                    {
                        String temp =
                            "//imsmd:purpose/imsmd:value[imsmd:langstring="
                                + xpathLiteral(values[j])
                                + "]";
                        temp =
                            temp + "|" + "//目的/值[多语言字符串=" + xpathLiteral(values[j]) + "]";
                        steps.add(temp);
                    }
                }
            }
            else if (name.equals("language"))
            {
                for (int j = 0; j < values.length; j++)
                {
                    if (!values[j].equals(""))
                    {
                        // Language is compared with the language child of general directly, with
                        // no langstring level between.
                        String temp =
                            "//imsmd:general[imsmd:language=" + xpathLiteral(values[j]) + "]";
                        temp =
                            temp + "|" + "//通用[语种=" + xpathLiteral(values[j]) + "]";
                        steps.add(temp);
                    }
                }
            }
            else if (name.equals("name"))
            {
                for (int j = 0; j < values.length; j++)
                {
                    if (!values[j].equals(""))
                    {
                        // XPath = compares the whole text of the vcard element, so only a vCard
                        // whose entire text is exactly these lines with this FN matches; the
                        // leading and trailing line breaks must match the stored text, which the
                        // parser keeps by preserving whitespace.
                        String vcard =
                            "\n"
                                + "BEGIN:vcard\n"
                                + "FN:"
                                + values[j]
                                + "\n"
                                + "END:vcard"
                                + "\n";
                        String temp =
                            "//imsmd:lifecycle/imsmd:contribute/imsmd:centity[imsmd:vcard="
                                + xpathLiteral(vcard)
                                + "]";
                        temp =
                            temp + "|"
                                + "//生存期/贡献/实体[vcard="
                                + xpathLiteral(vcard)
                                + "]";
                        steps.add(temp);
                    }
                }
            }
        }

        return steps;
    }
}
