/*
 * Debug screen for switching the server address the app talks to. Two buttons load the dev or
 * release entry from the bundled config through EnviromentManager. Two more prefill the input
 * field with a fixed address. The last applies the typed address, or none, and calls confirm,
 * which saves the choice and ends the process.
 */
package com.ralririo.bclp.enviroment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ButtonGridBinding;

public class DebugActivity extends FragmentActivity implements View.OnClickListener{

    ButtonGridBinding binding;

    boolean isDev = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.enviroment_debug);
        binding.buttonThree.setOnClickListener(this);
        binding.buttonFour.setOnClickListener(this);
        binding.buttonTwo.setOnClickListener(this);
        binding.buttonOne.setOnClickListener(this);
        binding.buttonFive.setOnClickListener(this);

        binding.hintView.setText("当前Url：" + EnviromentManager.Instance().getEnviroment().baseHostUrl);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Replaces any custom address with the config's dev entry and clears the field, so a
            // later apply keeps this entry.
            case R.id.button_three:
                isDev = true;
                EnviromentManager.Instance().changeEnviroment(true);
                binding.hintView.setText("当前Url：" + EnviromentManager.Instance().getEnviroment().baseHostUrl);
                binding.inputField.setText("");
                break;
            case R.id.button_four:
                isDev = false;
                EnviromentManager.Instance().changeEnviroment(false);
                binding.hintView.setText("当前Url：" + EnviromentManager.Instance().getEnviroment().baseHostUrl);
                binding.inputField.setText("");
                break;
            // Only fills the hint and field; EnviromentManager is untouched until the apply button
            // is pressed.
            case R.id.button_two:
                binding.hintView.setText("当前Url：http://203.0.113.10:9090/api/");
                binding.inputField.setText("203.0.113.10:9090/api");
                break;
            case R.id.button_one:
                if(!TextUtils.isEmpty(binding.inputField.getText().toString())){
                    isDev = true;
                    EnviromentManager.Instance().changeEnviroment(true);
                    if(binding.inputField.getText().toString().startsWith("http")){
                        EnviromentManager.Instance().getEnviroment().baseHostUrl = binding.inputField.getText().toString() + "/";
                    }else{
                        EnviromentManager.Instance().getEnviroment().baseHostUrl = "http://" + binding.inputField.getText().toString() + "/";
                    }
                    // This flag stops EnviromentManager's startup check from swapping the saved
                    // custom URL back to the config default.
                    EnviromentManager.Instance().getEnviroment().isIPUrl = true;
                }else {
                    // With an empty field the current entry is kept, and a cleared flag lets the
                    // startup check restore the config URL.
                    EnviromentManager.Instance().getEnviroment().isIPUrl = false;
                }

                // Saves and then ends the process, so nothing after this call runs on a device.
                EnviromentManager.Instance().confirm();
                break;
            case R.id.button_five:
                binding.hintView.setText("当前Url：http://192.168.1.20:8040/");
                binding.inputField.setText("192.168.1.20:8040");
                break;
        }
    }
}
