package app.image;

import android.content.Context;

import b1.Illl1llllII1;

public class ImageLoaderHolder {

    private static Illl1llllII1 instance;

    private ImageLoaderHolder() {
    }

    private static Illl1llllII1 createLoader(Context context) {

        return new Illl1llllII1.IlIIIIl1l1l1l(context)
                .I1llI111l1(512 * 1024 * 1024)
                .IlIIIIl1l1l1l();
    }

    /**
     * The loader is built on the first call only, and later calls return that instance and ignore
     * their context argument.
     */
    public static Illl1llllII1 getInstance(Context context) {
        if (instance == null) {
            instance = createLoader(context);
        }
        return instance;
    }
}
