/*
 * Copies the row id, section number, title, text, chapter number and AI explanation of a
 * SectionEntity into a new SectionHindi through its setters.
 */
package com.tordevio.criminallaw;

public final class SectionHindi extends SectionEntity {

    public static SectionHindi toSectionHindi(SectionEntity section) {
        SectionHindi sectionHindi = new SectionHindi();
        sectionHindi.setRowId(section.getRowId());
        sectionHindi.setSecNo(section.getSecNo());
        sectionHindi.setSecTitle(section.getSecTitle());
        sectionHindi.setSecText(section.getSecText());
        sectionHindi.setChapNo(section.getChapNo());
        sectionHindi.setAiExplanation(section.getAiExplanation());
        return sectionHindi;
    }
}
