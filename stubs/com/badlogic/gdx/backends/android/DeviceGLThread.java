// Stand-in for the device's GL thread and GPU (no device here): Robolectric never runs the real thread.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Plays the GL thread for an AndroidApplication: starts its surface at a given size, which creates
 * the game, then runs its frames 1/60 s apart, as a device does. Its GL draws nothing, but reports
 * shaders compiled and programs linked, hands out ids and answers an ES 2.0 version.
 */
public class DeviceGLThread {
    private static final long FRAME_NANOS = 1_000_000_000L / 60;

    private final AndroidGraphics graphics;
    private final GL10 gl10 = gl(GL10.class);
    private int lastId;

    public DeviceGLThread(AndroidApplication application) {
        graphics = (AndroidGraphics) application.getGraphics();
    }

    public void start(int width, int height) {
        graphics.setGL20(gl(GL20.class));
        graphics.onSurfaceCreated(gl10, new EGLConfig() {
        });
        graphics.onSurfaceChanged(gl10, width, height);
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each delta is 1/60 s, whatever time passed, unlike a device.
            graphics.lastFrameTime = System.nanoTime() - FRAME_NANOS;
            graphics.onDrawFrame(gl10);
        }
    }

    private <T> T gl(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            // Compile and link always succeed here, unlike real GL.
            if ((name.equals("glGetShaderiv") && (int) args[1] == GL20.GL_COMPILE_STATUS)
                    || (name.equals("glGetProgramiv") && (int) args[1] == GL20.GL_LINK_STATUS)) {
                ((IntBuffer) args[2]).put(0, 1);
            }
            Class<?> result = method.getReturnType();
            if (result == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? ++lastId : 0;
            if (result == boolean.class) return false;
            if (result == float.class) return 0f;
            if (result == String.class) return "OpenGL ES 2.0";
            return null;
        }));
    }
}
