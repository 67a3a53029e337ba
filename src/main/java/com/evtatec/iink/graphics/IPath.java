package com.evtatec.iink.graphics;

import java.util.EnumSet;

/**
 * A path that may not support every kind of segment.
 */
public interface IPath {
    /**
     * Sent to the native side as bits 1 << ordinal, so the order is fixed: CURVE_OPS 0, QUAD_OPS 1,
     * ARC_OPS 2.
     */
    enum OperationType {
        CURVE_OPS,
        QUAD_OPS,
        ARC_OPS,
    }

    /**
     * Lists the operations this path cannot take. An empty set means every kind is supported.
     */
    EnumSet<OperationType> unsupportedOperations();
}
