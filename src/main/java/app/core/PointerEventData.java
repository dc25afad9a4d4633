/*
 * Immutable Gson-serialized pointer event: id, type and coordinates come from the constructor,
 * while source and pointer type are fixed to the mouse-interaction and touch values for every
 * instance.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class PointerEventData {
    @SerializedName("id")
    private final int id;
    @SerializedName("type")
    private final int type;
    /**
     * Gson writes the coordinates under the keys x and y, not the Java field names, so renaming
     * these fields does not change the JSON.
     */
    @SerializedName("x")
    private final int pointerX;
    @SerializedName("y")
    private final int pointerY;
    @SerializedName("source")
    private final int source;
    @SerializedName("pointerType")
    private final int pointerType;
    /**
     * Shared serializer created once in the static initializer below.
     */
    public static final PointerSerializer DEFAULT_ADAPTER;

    public PointerEventData(int id, int type, int x, int y) {
        super();
        this.source = InteractionType.MouseInteraction.getValue();
        this.pointerType = PointerKind.Touch.getValue();
        this.id = id;
        this.type = type;
        this.pointerX = x;
        this.pointerY = y;
    }

    static {
        DEFAULT_ADAPTER = new PointerSerializer();
    }
}
