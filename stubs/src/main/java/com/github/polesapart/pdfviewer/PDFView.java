// Stand-in for the polesapart PDF view (com.github.polesapart.pdfviewer), which no registry serves:
// the pages are drawn through Android's android.graphics.pdf.PdfRenderer, each as the list scrolls to it.
package com.github.polesapart.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PDFView extends FrameLayout {
    public interface OnErrorListener {
        void onError(Throwable t);
    }

    private interface Source {
        ParcelFileDescriptor open() throws IOException;
    }

    private final ListView list;
    private View scrollHandle;
    private boolean swipeEnabled = true;
    private PdfRenderer renderer;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        list.setOnTouchListener((view, event) -> !swipeEnabled);
        addView(list);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> {
            ParcelFileDescriptor descriptor = getContext().getContentResolver().openFileDescriptor(uri, "r");
            if (descriptor == null) throw new FileNotFoundException(uri.toString());
            return descriptor;
        });
    }

    public class Configurator {
        private final Source source;
        private boolean swipe = true;
        private View handle;
        private OnErrorListener onError;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean swipe) {
            this.swipe = swipe;
            return this;
        }

        public Configurator scrollHandle(View handle) {
            this.handle = handle;
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }

    private void load(Configurator configurator) {
        close();
        swipeEnabled = configurator.swipe;
        if (scrollHandle != null) removeView(scrollHandle);
        scrollHandle = configurator.handle;
        if (scrollHandle != null) addView(scrollHandle);
        // The file is opened and parsed here on the calling thread, so a failure reaches onError
        // before load() returns; the library decodes in the background and reports a failure
        // later.
        try {
            renderer = new PdfRenderer(configurator.source.open());
        } catch (IOException | SecurityException e) {
            list.setAdapter(null);
            if (configurator.onError != null) configurator.onError.onError(e);
            return;
        }
        list.setAdapter(new PageAdapter(renderer));
    }

    private void close() {
        if (renderer != null) renderer.close();
        renderer = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        close();
        list.setAdapter(null);
    }

    private class PageAdapter extends BaseAdapter {
        private final PdfRenderer pages;

        PageAdapter(PdfRenderer pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.getPageCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each page is drawn into a new bitmap at the list's width every time it scrolls into
         * view, with no zoom, where the library offers pinch and double-tap zoom.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            image.setAdjustViewBounds(true);
            int width = parent.getWidth() > 0 ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels;
            try (PdfRenderer.Page page = pages.openPage(position)) {
                int height = width * page.getHeight() / page.getWidth();
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                image.setImageBitmap(bitmap);
            }
            return image;
        }
    }
}
