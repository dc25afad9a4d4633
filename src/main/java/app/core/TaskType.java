/*
 * Enumerates task kinds, with UNKNOWN first so its ordinal is 0.
 */
package app.core;

public enum TaskType {
    UNKNOWN,
    BASE,
    TRANSLATE,
    ENTITY_EXTRACTION,
    CUSTOM,
    DIGITAL_INK,
    DIGITAL_INK_SEGMENTATION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING
}
