// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.web.HttpUtil: request parameters, posted rows and
// replies. Written for this project; all text is UTF-8.
//
// Posted rows (getDataContainerLists; the request body, sent as Content-Type text/xml so that the
// request parameters stay in the query string):
//   <DataSets>
//     <DataSet [bo="com.ai.secframe.sysmgr.bo.BOSecMo"]>
//       <Row state="new|modified|deleted|unchanged">       (no state: new)
//         <COL_NAME>value</COL_NAME> ...                    (an empty element is null)
//         <old><COL_NAME>original value</COL_NAME> ...</old> (modified/deleted rows: values as loaded)
//       </Row> ...
//     </DataSet> ...
//   </DataSets>
// Each DataSet becomes one DataContainerList. Its bean class is the one of the given classes whose BO
// name is the "bo" attribute, else the class at the data set's position, else the first class. Each row
// is a new bean of that class; a column value is converted to the type of the bean's property (the getter
// of its S_ constant: long, int, short, double, float, boolean, String, Timestamp as
// "yyyy-MM-dd[ HH:mm[:ss]]" or milliseconds). A new row gets set(col, v); an unchanged row
// initProperty(col, v) and is marked old; a modified row is loaded with the original values (its <old>
// values, else the posted ones), marked old, then set(col, v) for each posted column, so it ends
// modified with getOldObj giving the originals; a deleted row is loaded the same way, marked old and
// deleted. With no classes (null) each row is a generic DataContainer holding Long for integer text
// and String otherwise.
//
// Replies: showInfo(response, CustomProperty) writes
//   <?xml version="1.0" encoding="UTF-8"?><CustomProperty><Item name="K" value="V"/>...</CustomProperty>
// as text/xml; showInfo(response, String) and showError(response, String) write the text as text/plain.
package com.ai.appframe2.web;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HttpUtil {
    private static final Map COLUMNS = new ConcurrentHashMap();

    public static String getParameter(ServletRequest request, String name) {
        return request.getParameter(name);
    }

    /** The parameter's text, "" when it is absent. */
    public static String getAsString(ServletRequest request, String name) {
        String v = request.getParameter(name);
        return v == null ? "" : v;
    }

    /** The parameter as a number, 0 when it is absent or blank. */
    public static long getAsLong(ServletRequest request, String name) {
        String v = request.getParameter(name);
        return v == null || v.trim().length() == 0 ? 0 : Long.parseLong(v.trim());
    }

    public static int getAsInt(ServletRequest request, String name) {
        String v = request.getParameter(name);
        return v == null || v.trim().length() == 0 ? 0 : Integer.parseInt(v.trim());
    }

    public static short getAsShort(ServletRequest request, String name) {
        String v = request.getParameter(name);
        return v == null || v.trim().length() == 0 ? 0 : Short.parseShort(v.trim());
    }

    public static String getXmlDeclare() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    }

    /** The request body as text. */
    public static String getStringFromBufferedReader(HttpServletRequest request) throws Exception {
        BufferedReader reader = request.getReader();
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[4096];
        int n;
        while ((n = reader.read(buf)) > 0) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }

    public static void showInfo(HttpServletResponse response, CustomProperty cp) throws Exception {
        response.setContentType("text/xml; charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.print(getXmlDeclare());
        out.print(cp.toXmlString());
        out.flush();
    }

    public static void showInfo(HttpServletResponse response, String message) throws Exception {
        writeText(response, message);
    }

    public static void showError(HttpServletResponse response, String message) throws Exception {
        writeText(response, message);
    }

    private static void writeText(HttpServletResponse response, String message) throws Exception {
        response.setContentType("text/plain; charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.print(message == null ? "" : message);
        out.flush();
    }

    public static DataContainerList[] getDataContainerLists(InputStream in, Class[] classes) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            body.write(buf, 0, n);
        }
        if (new String(body.toByteArray(), "UTF-8").trim().length() == 0) {
            return new DataContainerList[0];
        }
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        f.setExpandEntityReferences(false);
        DocumentBuilder builder = f.newDocumentBuilder();
        Element root = builder.parse(new ByteArrayInputStream(body.toByteArray())).getDocumentElement();
        List sets = new ArrayList();
        if ("DataSet".equals(root.getNodeName())) {
            sets.add(root);
        } else {
            sets.addAll(children(root, "DataSet"));
        }
        DataContainerList[] result = new DataContainerList[sets.size()];
        for (int i = 0; i < sets.size(); i++) {
            Element set = (Element) sets.get(i);
            String bo = set.getAttribute("bo").trim();
            Class beanClass = pickClass(classes, i, bo.length() == 0 ? null : bo);
            List rows = children(set, "Row");
            DataContainerInterface[] beans = (DataContainerInterface[]) Array.newInstance(
                    beanClass == null ? DataContainer.class : beanClass, rows.size());
            for (int r = 0; r < rows.size(); r++) {
                beans[r] = readRow((Element) rows.get(r), beanClass, bo.length() == 0 ? null : bo);
            }
            result[i] = new DataContainerList(beanClass == null ? (bo.length() == 0 ? null : bo) : boName(beanClass),
                    beans);
        }
        return result;
    }

    private static Class pickClass(Class[] classes, int index, String bo) throws Exception {
        if (classes == null || classes.length == 0) {
            return null;
        }
        if (bo != null) {
            for (int i = 0; i < classes.length; i++) {
                if (bo.equals(boName(classes[i]))) {
                    return classes[i];
                }
            }
            throw new Exception("Posted data set of BO " + bo + " is not one the action reads");
        }
        return classes[index < classes.length ? index : 0];
    }

    /** The BO name of a bean class (its static getObjectTypeStatic()). */
    static String boName(Class beanClass) throws Exception {
        Method m = beanClass.getMethod("getObjectTypeStatic", new Class[0]);
        ObjectType type = (ObjectType) m.invoke(null, new Object[0]);
        return type == null ? null : type.getName();
    }

    private static DataContainerInterface readRow(Element row, Class beanClass, String bo) throws Exception {
        DataContainer bean;
        Map types = null;
        if (beanClass == null) {
            bean = new DataContainer(bo == null ? null
                    : com.ai.appframe2.common.ServiceManager.getObjectTypeFactory().getInstance(bo));
        } else {
            bean = (DataContainer) beanClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            types = columnsOf(beanClass);
        }
        Map current = new LinkedHashMap();
        Map original = new LinkedHashMap();
        List cells = children(row, null);
        for (int i = 0; i < cells.size(); i++) {
            Element cell = (Element) cells.get(i);
            if ("old".equals(cell.getNodeName())) {
                List olds = children(cell, null);
                for (int j = 0; j < olds.size(); j++) {
                    putCell(original, (Element) olds.get(j), types);
                }
            } else {
                putCell(current, cell, types);
            }
        }
        String state = row.getAttribute("state").trim().toLowerCase();
        if (state.length() == 0 || state.equals("new")) {
            setAll(bean, current, false);
        } else if (state.equals("unchanged")) {
            setAll(bean, current, true);
            bean.setStsToOld();
        } else if (state.equals("modified") || state.equals("deleted")) {
            Map loaded = new LinkedHashMap(current);
            loaded.putAll(original);
            setAll(bean, loaded, true);
            bean.setStsToOld();
            if (state.equals("modified")) {
                setAll(bean, current, false);
            } else {
                bean.delete();
            }
        } else {
            throw new Exception("Unknown row state: " + state);
        }
        return bean;
    }

    private static void setAll(DataContainer bean, Map values, boolean init) {
        for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            if (init) {
                bean.initProperty((String) e.getKey(), e.getValue());
            } else {
                bean.set((String) e.getKey(), e.getValue());
            }
        }
    }

    /** Converts a cell to the column's type (bean) or to Long/String (generic) and puts it in the map. */
    private static void putCell(Map map, Element cell, Map types) throws Exception {
        String col = cell.getNodeName();
        String text = cell.getTextContent();
        Object value;
        if (types == null) {
            value = text.length() == 0 ? null : (text.trim().matches("-?\\d{1,18}") ? (Object) Long.valueOf(text.trim()) : text);
        } else {
            Object[] colType = (Object[]) types.get(col.toUpperCase());
            if (colType != null) {
                col = (String) colType[0];
                value = convert(text, (Class) colType[1]);
            } else {
                value = text.length() == 0 ? null : text;
            }
        }
        map.put(col, value);
    }

    private static Object convert(String text, Class type) throws Exception {
        if (text.length() == 0) {
            return null;
        }
        if (type == String.class) {
            return text;
        }
        String t = text.trim();
        if (type == long.class || type == Long.class) {
            return Long.valueOf(t);
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(t);
        } else if (type == short.class || type == Short.class) {
            return Short.valueOf(t);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(t);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(t);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(t.equalsIgnoreCase("true") || t.equals("1") || t.equalsIgnoreCase("Y"));
        } else if (java.util.Date.class.isAssignableFrom(type)) {
            if (t.matches("\\d+")) {
                return new Timestamp(Long.parseLong(t));
            }
            t = t.replace('T', ' ');
            if (t.length() == 10) {
                t = t + " 00:00:00";
            } else if (t.length() == 16) {
                t = t + ":00";
            }
            return Timestamp.valueOf(t);
        }
        return text;
    }

    /**
     * The columns of a bean class from its S_ constants: upper-case column name -> {column name, type of
     * the property's getter (String when there is none)}, in declaration order.
     */
    static Map columnsOf(Class beanClass) {
        Map cols = (Map) COLUMNS.get(beanClass);
        if (cols != null) {
            return cols;
        }
        cols = new LinkedHashMap();
        Field[] fields = beanClass.getFields();
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            int mod = f.getModifiers();
            if (!f.getName().startsWith("S_") || f.getType() != String.class || !Modifier.isStatic(mod)
                    || !Modifier.isFinal(mod)) {
                continue;
            }
            try {
                String col = (String) f.get(null);
                Class type = String.class;
                try {
                    type = beanClass.getMethod("get" + f.getName().substring(2), new Class[0]).getReturnType();
                } catch (NoSuchMethodException e) {
                    // a column without a getter keeps its text
                }
                if (col != null && !cols.containsKey(col.toUpperCase())) {
                    cols.put(col.toUpperCase(), new Object[] { col, type });
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        COLUMNS.put(beanClass, cols);
        return cols;
    }

    private static List children(Element parent, String name) {
        List list = new ArrayList();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && (name == null || name.equals(n.getNodeName()))) {
                list.add(n);
            }
        }
        return list;
    }

    /** Text escaped for XML content and attribute values. */
    static String escape(String s) {
        if (s == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '&': sb.append("&amp;"); break;
            case '"': sb.append("&quot;"); break;
            case '\n': sb.append("&#10;"); break;
            case '\r': sb.append("&#13;"); break;
            case '\t': sb.append("&#9;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
