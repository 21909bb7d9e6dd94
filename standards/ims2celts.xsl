<?xml version="1.0" encoding="UTF-8"?>
<!--
  IMS metadata record (imsmd_rootv1p2p1, as generateXMLBean writes it) to a CELTS record: the
  elements below get their CELTS names, every other element is copied under its own name; the
  CELTS record has no namespace. Attributes and text are copied.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:imsmd="http://www.imsglobal.org/xsd/imsmd_rootv1p2p1"
                exclude-result-prefixes="imsmd">
  <xsl:output method="xml" encoding="UTF-8"/>

  <xsl:template match="imsmd:general"><通用><xsl:apply-templates select="@*|node()"/></通用></xsl:template>
  <xsl:template match="imsmd:title"><标题><xsl:apply-templates select="@*|node()"/></标题></xsl:template>
  <xsl:template match="imsmd:langstring"><多语言字符串><xsl:apply-templates select="@*|node()"/></多语言字符串></xsl:template>
  <xsl:template match="imsmd:keyword"><关键字><xsl:apply-templates select="@*|node()"/></关键字></xsl:template>
  <xsl:template match="imsmd:learningresourcetype"><学习资源类型><xsl:apply-templates select="@*|node()"/></学习资源类型></xsl:template>
  <xsl:template match="imsmd:value"><值><xsl:apply-templates select="@*|node()"/></值></xsl:template>
  <xsl:template match="imsmd:purpose"><目的><xsl:apply-templates select="@*|node()"/></目的></xsl:template>
  <xsl:template match="imsmd:language"><语种><xsl:apply-templates select="@*|node()"/></语种></xsl:template>
  <xsl:template match="imsmd:lifecycle"><生存期><xsl:apply-templates select="@*|node()"/></生存期></xsl:template>
  <xsl:template match="imsmd:contribute"><贡献><xsl:apply-templates select="@*|node()"/></贡献></xsl:template>
  <xsl:template match="imsmd:centity"><实体><xsl:apply-templates select="@*|node()"/></实体></xsl:template>
  <xsl:template match="imsmd:location"><位置><xsl:apply-templates select="@*|node()"/></位置></xsl:template>

  <xsl:template match="*">
    <xsl:element name="{local-name()}"><xsl:apply-templates select="@*|node()"/></xsl:element>
  </xsl:template>

  <xsl:template match="@*|text()">
    <xsl:copy/>
  </xsl:template>
</xsl:stylesheet>
