/*
 * Unit tests for the LOM record model. One test fills all nine categories through the record's
 * create and set methods, renders the record as XML, parses it back and checks each value by
 * XPath. The other tests cover the input checks: vocabulary source and value, date-time and
 * duration forms, duplicate identifiers, and reading and rewriting vCard fields. The static
 * helpers build the repeated parts so that each value is written once in the test body.
 */
package cn.edu.garrevia.lom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.edu.garrevia.lom.celts.LORootImpl;
import cn.edu.garrevia.lom.common.*;

import education.LOmanagement.*;
import education.LOmanagement.common.*;
import education.SpecException;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class LomRecordTest {

    /**
     * Source string given to every vocabulary constructor; vocabulariesRefuseBadInput shows the
     * lowercase form "lomv1.0" is accepted too.
     */
    private static final String S = "LOMv1.0";

    /**
     * Appends one "zh" string and returns the same container, so it can be passed straight into a
     * setter; the type parameter keeps the concrete class, so setTitle still receives a TitleImpl.
     */
    private static <T extends LangStringContainer> T ls(T c, String text) {
        c.appendLangString(new LangStringImpl("zh", text));
        return c;
    }

    private static Entity entity(String fn) {
        Entity e = new EntityImpl();
        // The ORG line is what the loop at the end of the first test looks for in each written
        // entity, and FN is what the annotation's vCard object is later read back by.
        e.setVCard("BEGIN:VCARD\nFN:" + fn + "\nORG:Garrevia\nEMAIL;TYPE=INTERNET:li@example.org\nADR:Beijing\nEND:VCARD");
        return e;
    }

    /**
     * Declares Throwable because setDateTime may throw SpecException, which the refused helper's
     * comment notes is a Throwable.
     */
    private static DateType date(String dt) throws Throwable {
        DateType d = new DateTypeImpl();
        d.setDateTime(dt);
        return d;
    }

    /**
     * Builds a contribute with one entity and a date; the role must be in the role vocabulary or
     * RoleImpl throws.
     */
    private static Contribute contribute(String role, String fn, String dt) throws Throwable {
        Contribute c = new ContributeImpl();
        c.setRole(new RoleImpl(S, role));
        c.appendEntity(entity(fn));
        c.setDate(date(dt));
        return c;
    }

    /** A record with a part in each of the nine categories writes well-formed XML holding every value. */
    @Test
    public void recordWithAllCategoriesWritesEveryValue() throws Throwable {
        LORoot root = new LORootImpl();

        // Each part is made by the root's create method and only joins the record through the
        // matching set or add call at the end of its block.
        General g = root.createGeneral();
        g.addIdentifier(new IdentifierImpl("URI", "http://lo.example/1"));
        g.setTitle(ls(new TitleImpl(), "标题"));
        g.addLanguage("zh");
        g.addDescription(ls(new DescriptionImpl(), "总体描述"));
        g.addKeyword(ls(new KeywordImpl(), "关键字"));
        g.addCoverage(ls(new CoverageImpl(), "覆盖"));
        g.setStructure(new StructureImpl(S, "线性"));
        g.setAggregationLevel(new AggregationLevelImpl(S, "2"));
        root.setGeneral(g);

        Lifecycle l = root.createLifecycle();
        l.setVersion(ls(new VersionImpl(), "1.0版"));
        l.setStatus(new StatusImpl(S, "草案"));
        l.addContribute(contribute("作者", "Li Ming", "2004-05-31T09:19:31-06:00"));
        root.setLifecycle(l);

        MetametaData m = root.createMetametaData();
        m.addIdentifier(new IdentifierImpl("URI", "http://md.example/1"));
        m.appendContribute(contribute("创建者", "Wang Fang", "2005-01-02"));
        m.addMetadataSchema("CELTS-3.1");
        m.setLanguage("en");
        root.setMetametaData(m);

        Technical t = root.createTechnical();
        t.addFormat("text/html");
        t.setSize(2048);
        t.addLocation("http://lo.example/get?id=1&fmt=zip");
        // A requirement holds an array of alternatives; one OrComposite yields a single
        // orComposite element, which the XPath paths below address without an index.
        OrComposite or = new OrCompositeImpl();
        or.setType(new TypeImpl(S, "操作系统"));
        or.setName(new NameImpl(S, "ms-windows"));
        or.setMinimumVersion("5.0");
        or.setMaximumVersion("6.1");
        Requirement req = new RequirementImpl();
        req.setOrComposites(new OrComposite[] {or});
        t.addRequirement(req);
        t.setInstallationRemarks(ls(new InstallationRemarksImpl(), "解压即可"));
        t.setOtherPlatformRequirements(ls(new OtherPlatformRequirementsImpl(), "声卡"));
        Duration du = new DurationImpl();
        du.setDuration("PT1H30M");
        t.setDuration(du);
        root.setTechnical(t);

        Educational e = root.createEducational();
        e.setInteractivityType(new InteractivityTypeImpl(S, "主动式"));
        e.appendLearningResourceType(new LearningResourceTypeImpl(S, "课件"));
        e.setInteractivityLevel(new InteractivityLevelImpl(S, "高"));
        e.setSemanticDensity(new SemanticDensityImpl(S, "很低"));
        e.appendIntendedEndUserRole(new IntendedEndUserRoleImpl(S, "学习者"));
        e.addContext(new ContextImpl(S, "高等教育"));
        e.addTypicalAgeRange(ls(new TypicalAgeRangeImpl(), "18-22"));
        e.setDifficulty(new DifficultyImpl(S, "中等"));
        TypicalLearningTime tlt = new TypicalLearningTimeImpl();
        tlt.setDuration("PT2H");
        e.setTypicalLearningTime(tlt);
        e.appendDescription(ls(new DescriptionImpl(), "教育描述"));
        e.addLanguage("zh-CN");
        root.addEducational(e);

        Rights r = root.createRights();
        r.setCost(new CostImpl(S, "否"));
        r.setCopyrightAndOtherRestrictions(new CopyrightAndOtherRestrictionsImpl(S, "是"));
        r.setDescription(ls(new DescriptionImpl(), "版权说明"));
        root.setRights(r);

        Relation rel = root.createRelation();
        rel.setKind(new KindImpl(S, "A基于B"));
        Resource res = new ResourceImpl();
        res.addIdentifier(new IdentifierImpl("URI", "http://other.example/2"));
        res.addDescription("zh", "相关资源");
        rel.setResource(res);
        root.addRelation(rel);

        Annotation a = root.createAnnotation();
        a.setEntity(entity("Zhao Lei"));
        a.setDate(date("2006-07-08T10:11"));
        a.setDescription(ls(new DescriptionImpl(), "评注"));
        root.addAnnotation(a);

        Classification c = root.createClassification();
        c.setPurpose(new PurposeImpl(S, "学科"));
        TaxonPath tp = new TaxonPathImpl();
        tp.setSource(ls(new TaxonSourceImpl(), "中图法"));
        Taxon tx = new TaxonImpl();
        tx.setId("TP3");
        tx.setEntry(ls(new TaxonEntryImpl(), "计算机"));
        tp.addTaxon(tx);
        c.addTaxonPath(tp);
        c.setDescription(ls(new DescriptionImpl(), "分类描述"));
        c.appendKeyword(ls(new KeywordImpl(), "分类关键字"));
        root.addClassification(c);

        // The whole record is rendered once; parsing it as UTF-8 makes the Chinese values
        // round-trip, and a parse error here fails the test as not well-formed XML.
        String xml = root.getString("xml");
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        XPath xp = XPathFactory.newInstance().newXPath();
        // Each pair is an XPath relative to the lom element and the text expected there; the
        // location holds a raw "&", so it can only parse if the writer escapes it.
        String[][] expect = {
            {"general/identifier/entry", "http://lo.example/1"},
            {"general/title/string", "标题"}, {"general/title/string/@language", "zh"},
            {"general/language", "zh"}, {"general/description/string", "总体描述"},
            {"general/keyword/string", "关键字"}, {"general/coverage/string", "覆盖"},
            {"general/structure/value", "线性"}, {"general/aggregationLevel/value", "2"},
            {"lifecycle/version/string", "1.0版"}, {"lifecycle/status/source", S},
            {"lifecycle/status/value", "草案"}, {"lifecycle/contribute/role/value", "作者"},
            {"lifecycle/contribute/date/datetime", "2004-05-31T09:19:31-06:00"},
            {"metametadata/identifier/entry", "http://md.example/1"},
            {"metametadata/contribute/role/value", "创建者"},
            {"metametadata/contribute/date/datetime", "2005-01-02"},
            {"metametadata/metadataschema", "CELTS-3.1"}, {"metametadata/language", "en"},
            {"technical/format", "text/html"}, {"technical/size", "2048"},
            {"technical/location", "http://lo.example/get?id=1&fmt=zip"},
            {"technical/requirement/orComposite/type/value", "操作系统"},
            {"technical/requirement/orComposite/name/value", "ms-windows"},
            {"technical/requirement/orComposite/minimumVersion", "5.0"},
            {"technical/requirement/orComposite/maximumVersion", "6.1"},
            {"technical/installationRemarks/string", "解压即可"},
            {"technical/otherPlatformRequirements/string", "声卡"},
            {"technical/duration/duration", "PT1H30M"},
            {"educational/interactivityType/value", "主动式"},
            {"educational/learningResourceType/value", "课件"},
            {"educational/interactivityLevel/value", "高"},
            {"educational/semanticDensity/value", "很低"},
            {"educational/intendedEndUserRole/value", "学习者"},
            {"educational/context/value", "高等教育"},
            {"educational/typicalAgeRange/string", "18-22"},
            {"educational/difficulty/value", "中等"},
            {"educational/typicalLearningTime/duration", "PT2H"},
            {"educational/description/string", "教育描述"}, {"educational/language", "zh-CN"},
            {"rights/cost/value", "否"}, {"rights/copyrightAndOtherRestrictions/value", "是"},
            {"rights/description/string", "版权说明"},
            {"relation/kind/value", "A基于B"},
            {"relation/resource/identifier/entry", "http://other.example/2"},
            {"relation/resource/description/string", "相关资源"},
            {"annotation/date/datetime", "2006-07-08T10:11"},
            {"annotation/description/string", "评注"},
            {"classification/purpose/value", "学科"},
            {"classification/taxonPath/source/string", "中图法"},
            {"classification/taxonPath/taxon/id", "TP3"},
            {"classification/taxonPath/taxon/entry/string", "计算机"},
            {"classification/description/string", "分类描述"},
            {"classification/keyword/string", "分类关键字"},
        };
        for (String[] p : expect) {
            // The path doubles as the assertion message, so a failure names the element; evaluate
            // returns the first match's text, or an empty string when nothing matches.
            assertEquals(p[0], p[1], xp.evaluate("/lom/" + p[0], doc));
        }
        // Only the start and the ORG line of each vCard are checked, not its whole text.
        for (String who : new String[] {"lifecycle/contribute", "metametadata/contribute", "annotation"}) {
            String card = xp.evaluate("/lom/" + who + "/entity", doc);
            assertTrue(who, card.startsWith("BEGIN:VCARD") && card.contains("ORG:Garrevia"));
        }
        // Reads the annotation back from the object model rather than the XML: the stored vCard is
        // parsed and its FN value returned.
        assertEquals("Zhao Lei", root.getAnnotations()[0].getEntity().getVCardAsObject().getName());
    }

    /**
     * Runnable cannot throw checked exceptions or Throwable, so the lambdas passed to refused need
     * this interface to call constructors and setters that throw SpecException.
     */
    interface Call {
        void run() throws Throwable;
    }

    /** SpecException is a Throwable, not an Exception. */
    private static void refused(String what, String message, Call call) throws Throwable {
        try {
            call.run();
            fail(what + " was accepted");
        } catch (SpecException e) {
            assertEquals(what, message, e.getMessage());
        }
    }

    /** Each vocabulary refuses a null source, a null value, another source and a word outside its list. */
    @Test
    public void vocabulariesRefuseBadInput() throws Throwable {
        // One message covers both a wrong word and a source other than LOMv1.0; only a null source
        // gets the separate source message, as the checks below show.
        final String v = SpecException.LS_MD_VACABULARY_VALUE;
        refused("status word", v, () -> new StatusImpl(S, "最终"));
        refused("status source", v, () -> new StatusImpl("IEEE", "草案"));
        refused("null source", SpecException.LS_MD_VACABULARY_SOURCE, () -> new StatusImpl(null, "草案"));
        refused("null value", v, () -> new StatusImpl(S, null));
        refused("density", v, () -> new SemanticDensityImpl(S, "中等"));
        refused("purpose", v, () -> new PurposeImpl(S, "作者"));
        refused("resource type", v, () -> new LearningResourceTypeImpl(S, "学科"));
        refused("role", v, () -> new RoleImpl(S, "学习者"));
        refused("type", v, () -> new TypeImpl(S, "ms-windows"));
        refused("name source", SpecException.LS_MD_VACABULARY_SOURCE, () -> new NameImpl(null, "ms-windows"));
        // Both role lists are accepted, case is ignored, and a refused word keeps the old value.
        new RoleImpl(S, "审核人");
        // Lowercase source and a word from the second role list are both accepted.
        final Status st = new StatusImpl("lomv1.0", "修正案");
        // The refused setValue must leave the earlier value in place, which the next line checks.
        refused("set status", v, () -> st.setValue("done"));
        assertEquals("修正案", st.getValue());
        // The record's setters pass the check on; a refused purpose leaves the classification as it was.
        final Classification c = new LORootImpl().createClassification();
        c.setPurpose(new PurposeImpl(S, "能力"));
        // The anonymous subclass skips the constructor check and only reports a word outside the
        // purpose list through getValue. setPurpose can therefore refuse it only by checking the
        // value itself, not by relying on construction.
        final Purpose other = new PurposeImpl() {
            @Override
            public String getValue() {
                return "课件";
            }
        };
        // A valid source, so the value is the only fault the refusal can be about.
        other.setSource(S);
        refused("classification purpose", v, () -> c.setPurpose(other));
        assertEquals("能力", c.getPurpose().getValue());
    }

    /**
     * DateTypeImpl takes each form of its pattern and refuses malformed and out-of-range dates;
     * DurationImpl is built from its parts and refuses malformed durations.
     */
    @Test
    public void datesAndDurationsRefuseBadForms() throws Throwable {
        // One instance is reused, so each accepted form overwrites the last, and each refusal is
        // checked against whatever value was held before.
        final DateType d = new DateTypeImpl();
        // Covers year only, year-month, full date, fractional seconds, and Z or numeric offsets on
        // minute and second precision.
        for (String ok : new String[] {"2004", "2004-05", "2004-05-31", "2004-05-31T09:19:31.5",
                "2004-05-31T09:19:31.25", "2004-05-31T09:19Z", "2004-05-31T09:19+08:00",
                "2004-05-31T09:19:31.5Z", "2004-05-31T09:19:31Z", "2004-05-31T09:19:31+08:00"}) {
            d.setDateTime(ok);
            assertEquals(ok, d.getDateTime());
        }
        // Refused for a two-digit year, slashes, month 13 or 00, day 32, hour 24 with minute 60,
        // second 75, a space in place of T, and plain text.
        for (final String bad : new String[] {"04-05-31", "2004/05/31", "2004-13", "2004-00-10",
                "2004-05-32", "2004-05-31T24:60", "2004-05-31T09:19:75", "2004-05-31 09:19", "yesterday"}) {
            refused(bad, SpecException.LS_MALFORMED_DATETIME, () -> d.setDateTime(bad));
        }
        // The value left after all refusals is the last accepted form, the final entry of the
        // first list.
        assertEquals("2004-05-31T09:19:31+08:00", d.getDateTime());
        final Duration du = new DurationImpl();
        du.setDuration("P1Y2M");
        refused("duration", SpecException.LS_MALFORMED_DURATION, () -> du.setDuration("1 hour"));
        assertEquals("P1Y2M", du.getDuration());
        // Parts go in as years, months, days, hours, minutes, seconds; nulls become 0, so "1" and
        // "2" in the first and fourth places give P1Y0M0DT2H0M0S.
        assertEquals("P1Y0M0DT2H0M0S", new DurationImpl("1", null, null, "2", null, null).getDuration());
    }

    /** An identifier whose catalog is unset is compared with those held, not refused by an exception. */
    @Test
    public void identifierWithoutCatalogIsAdded() {
        General g = new LORootImpl().createGeneral();
        g.addIdentifier(new IdentifierImpl("URI", "http://lo.example/1"));
        // Two identifiers with no catalog and the same entry are compared instead of raising an
        // exception; the second is a duplicate and is not added, leaving 2 in all.
        g.addIdentifier(new IdentifierImpl(null, "local-1"));
        g.addIdentifier(new IdentifierImpl(null, "local-1"));
        assertEquals(2, g.getIdentifier().length);
    }

    /** The vCard the LOM editor writes is read back by field, and email/address are replaced in place. */
    @Test
    public void vcardReadsAndRewritesFields() {
        VCard v = new VCardImpl();
        // The layout the editor writes: one property per line between BEGIN and END, with TYPE
        // parameters on TEL and EMAIL.
        v.setContent("BEGIN:VCARD\nFN:Li Ming\nORG:Garrevia\nTEL;TYPE=WORK:010-123\nEMAIL;TYPE=INTERNET:li@example.org\nADR:Beijing\nEND:VCARD");
        assertEquals("Li Ming", v.getName());
        assertEquals("Garrevia", v.getOrganization());
        assertEquals("010-123", v.getTel());
        assertEquals("li@example.org", v.getEmail());
        assertEquals("Beijing", v.getAddress());
        // The EMAIL line is replaced where it stands; the endsWith check proves the ADR line and
        // the end marker still follow it.
        v.setEmail("ming@example.org");
        assertEquals("ming@example.org", v.getEmail());
        assertTrue(v.getContent().endsWith("ADR:Beijing\nEND:VCARD"));
        VCard w = new VCardImpl();
        w.setContent("BEGIN:VCARD\nFN:Wang\nEND:VCARD");
        // With no ADR line present, a new one is put just before END:VCARD.
        w.setAddress("Shanghai");
        assertEquals("BEGIN:VCARD\nFN:Wang\nADR:Shanghai\nEND:VCARD", w.getContent());
    }
}
