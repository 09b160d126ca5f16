// Stand-in for AsiaInfo AppFrame's ObjectTypeFactory: the BO definitions of secframe-bo.xml
// on the classpath root. <bo name=".." table="T"/> is a table BO; <bo name="..">SELECT ..</bo>
// is a query BO.
package com.ai.appframe2.common.impl;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ObjectTypeFactory;

public class ObjectTypeFactoryImpl implements ObjectTypeFactory {
    private static final String[] FILES = {"secframe-bo.xml"};
    private Map types;

    public ObjectType getInstance(String boName) throws Exception {
        ObjectType t = (ObjectType) load().get(boName);
        if (t == null) {
            throw new AIException("BO " + boName + " is not defined in " + FILES[0]);
        }
        return t;
    }

    public String[] getObjectTypeNames() throws Exception {
        return (String[]) load().keySet().toArray(new String[0]);
    }

    private synchronized Map load() throws Exception {
        if (types == null) {
            Map m = new LinkedHashMap();
            ClassLoader cl = ObjectTypeFactoryImpl.class.getClassLoader();
            for (int f = 0; f < FILES.length; f++) {
                InputStream in = cl.getResourceAsStream(FILES[f]);
                if (in == null) {
                    if (f == 0) {
                        throw new AIException(FILES[f] + " is not on the classpath");
                    }
                    continue;
                }
                Document doc;
                try {
                    doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
                } finally {
                    in.close();
                }
                NodeList bos = doc.getElementsByTagName("bo");
                for (int i = 0; i < bos.getLength(); i++) {
                    Element e = (Element) bos.item(i);
                    String name = e.getAttribute("name").trim();
                    String table = e.getAttribute("table").trim();
                    if (table.length() > 0) {
                        m.put(name, new ObjectTypeImpl(name, table, false));
                    } else {
                        m.put(name, new ObjectTypeImpl(name, e.getTextContent().trim(), true));
                    }
                }
            }
            types = m;
        }
        return types;
    }
}
