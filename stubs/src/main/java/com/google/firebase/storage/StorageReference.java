// Stand-in for the Firebase SDK's StorageReference class for this project: a path under the app's
// getFilesDir()/storage folder (the context comes from FirebaseApp.initializeApp).
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Copies the bytes behind the uri to this path; the task completes on the main thread. */
    public Task<Void> putFile(Uri uri) {
        return Tasks.call(() -> {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            File file = file();
            file.getParentFile().mkdirs();
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return null;
        });
    }

    /** A file:// uri of the stored file; the task fails when nothing was stored at this path. */
    public Task<Uri> getDownloadUrl() {
        return Tasks.call(() -> {
            File file = file();
            if (!file.exists()) {
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            return Uri.fromFile(file);
        });
    }

    private File file() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        return new File(new File(context.getFilesDir(), "storage"), path);
    }
}
