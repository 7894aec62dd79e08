// Stand-in for FirebaseUI's sign-in screen for this project: a name field and a button that
// signs that user in to the FirebaseAuth stand-in, then closes with RESULT_OK.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText name = new EditText(this);
        name.setHint("Nombre");
        Button signIn = new Button(this);
        signIn.setText("Entrar");
        signIn.setOnClickListener(v -> {
            String displayName = name.getText().toString().trim();
            if (!displayName.isEmpty()) {
                FirebaseAuth.getInstance().signInWithDisplayName(displayName);
                setResult(RESULT_OK);
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(signIn);
        setContentView(layout);
    }
}
