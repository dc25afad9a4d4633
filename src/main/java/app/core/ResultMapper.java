package app.core;

/**
 * Turns a value into another value, given a LayerState, with both values typed as Object.
 */
public interface ResultMapper {

    Object map(LayerState layerState, Object obj);

}
