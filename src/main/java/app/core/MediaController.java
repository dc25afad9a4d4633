/*
 * Declares an abstract controller that checks whether it can handle an AgoraService, handles it,
 * and can be started and stopped. A nested abstract Builder declares a reset plus setters for
 * looping, repeat count, label, volume, pan, size, position, scale and rotation.
 */
package app.core;

public abstract class MediaController {
    public abstract boolean canHandle(AgoraService render);

    public abstract Builder createBuilder();

    public abstract void handle(AgoraService render);

    public abstract void start();

    public abstract void stop();

    /**
     * Every setter returns void, so calls can't be chained. Size comes both as int pairs and as
     * separate float width and height.
     */
    public static abstract class Builder {

        public abstract void reset();

        public abstract void setLooping(boolean looping);

        public abstract void setRepeatCount(int repeatCount);

        public abstract void setLabel(String label);

        public abstract void setVolume(float volume);

        public abstract void setPan(float pan);

        public abstract void setSize(int width, int height);

        public abstract void setWidth(float width);

        public abstract void setHeight(float height);

        public abstract void setX(float x);

        public abstract void setY(float y);

        public abstract void setScale(float scale);

        public abstract void setRotation(float rotation);
    }

}
