/*
 * Enumerates the formats the engine handles and maps each constant to its MIME type string,
 * display name and file extensions through switch statements, with fromTypeName as the reverse of
 * getTypeName. isTextual is true exactly for the constants declared before JPEG, so where a new
 * constant is inserted decides its answer. Each switch throws AssertionError for a value it does
 * not list, so a new constant needs a case in all four.
 */
package com.evtatec.iink;

/**
 * Mime type supported by the iink engine.
 */
public enum MimeType
{
  TEXT,
  HTML,
  MATHML,
  LATEX,
  GRAPHML,
  MUSICXML,
  SVG,
  JIIX,
  JPEG,
  PNG,
  GIF,
  PDF,
  DOCX,
  PPTX,
  OFFICE_CLIPBOARD,
  ;

  /**
   * Matching is exact and case-sensitive, because a switch on a String uses equals; an unknown
   * name such as "text/PLAIN" throws AssertionError rather than returning null, and a null
   * typeName throws NullPointerException.
   */
  static public MimeType fromTypeName(String typeName) {
    switch (typeName) {
      case "text/plain": return TEXT;
      case "text/html": return HTML;
      case "application/mathml+xml": return MATHML;
      case "application/x-latex": return LATEX;
      case "application/graphml+xml": return GRAPHML;
      case "application/vnd.recordare.musicxml+xml": return MUSICXML;
      case "image/svg+xml": return SVG;
      case "application/vnd.myscript.jiix": return JIIX;
      case "image/jpeg": return JPEG;
      case "image/png": return PNG;
      case "image/gif": return GIF;
      case "application/pdf": return PDF;
      case "application/vnd.openxmlformats-officedocument.wordprocessingml.document": return DOCX;
      case "application/vnd.openxmlformats-officedocument.presentationml.presentation": return PPTX;
      // This key is a clipboard format name rather than a MIME type, and it must stay identical to
      // the string getTypeName returns for OFFICE_CLIPBOARD so the two methods round-trip.
      case "Art::GVML ClipFormat": return OFFICE_CLIPBOARD;
      default: throw new AssertionError("Missing type name");
    }
  }

  public String getFileExtensions() {
    switch (this) {
      case TEXT: return ".txt";
      case HTML: return ".html";
      case MATHML: return ".mathml";
      case LATEX: return ".tex";
      case GRAPHML: return ".graphml";
      case MUSICXML: return ".xml";
      case SVG: return ".svg";
      case JIIX: return ".jiix";
      // JPEG is the only constant with several extensions, returned as one comma-separated string,
      // so callers must split on commas rather than treat the result as a single extension.
      case JPEG: return ".jpeg,.jpg,.jpe";
      case PNG: return ".png";
      case GIF: return ".gif";
      case PDF: return ".pdf";
      case DOCX: return ".docx";
      case PPTX: return ".pptx";
      case OFFICE_CLIPBOARD: return ".gvml";
      default: throw new AssertionError("Missing switch case");
    }
  }

  public String getName() {
    switch (this) {
      case TEXT: return "Text File";
      case HTML: return "HTML Document";
      case MATHML: return "MathML";
      case LATEX: return "LaTeX";
      case GRAPHML: return "GraphML";
      case MUSICXML: return "MusicXML";
      case SVG: return "SVG Image";
      case JIIX: return "JSON iink Exchange Format";
      case JPEG: return "JPEG Image";
      case PNG: return "PNG Image";
      case GIF: return "GIF Image";
      case PDF: return "PDF Document";
      case DOCX: return "Microsoft Word Document";
      case PPTX: return "Microsoft Powerpoint Presentation";
      case OFFICE_CLIPBOARD: return "Microsoft Office Clipboard Format (Art::GVML ClipFormat)";
      default: throw new AssertionError("Missing switch case");
    }
  }

  public String getTypeName() {
    switch (this) {
      case TEXT: return "text/plain";
      case HTML: return "text/html";
      case MATHML: return "application/mathml+xml";
      case LATEX: return "application/x-latex";
      case GRAPHML: return "application/graphml+xml";
      case MUSICXML: return "application/vnd.recordare.musicxml+xml";
      case SVG: return "image/svg+xml";
      case JIIX: return "application/vnd.myscript.jiix";
      case JPEG: return "image/jpeg";
      case PNG: return "image/png";
      case GIF: return "image/gif";
      case PDF: return "application/pdf";
      case DOCX: return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
      case PPTX: return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
      case OFFICE_CLIPBOARD: return "Art::GVML ClipFormat";
      default: throw new AssertionError("Missing switch case");
    }
  }

  /**
   * SVG is also declared before JPEG, so isTextual is true for it as well; it is the one constant
   * that is both an image and textual.
   */
  public boolean isImage() { return this == SVG || this == JPEG || this == PNG || this == GIF; }

  /**
   * For example, LATEX has ordinal 3, below JPEG's 8, so it is textual, while PDF has ordinal 11
   * and is not.
   */
  public boolean isTextual() { return this.ordinal() < JPEG.ordinal(); } // text types are first in the enumeration
}
