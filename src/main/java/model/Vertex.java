package model;

/**
 * The texture map of a puzzle type: the atlas its stickers take their pictures from (digits,
 * paintings), or null for plain coloured stickers.
 */
public class Vertex {
    public final String atlas;

    public Vertex(String atlas) {
        this.atlas = atlas;
    }
}
