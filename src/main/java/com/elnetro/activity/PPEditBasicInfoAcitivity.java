/*
 * Edits the current user's full name, gender and birth date and returns them, along with an age,
 * in the launching Intent. onCreate binds the views, then initViews reads the current user to seed
 * the gender and birth date. It also builds a bottom gender wheel dialog and a date picker bounded
 * between 50 and 18 years back. Every click, including those inside the gender dialog, goes
 * through onClick, which updates the gender and birthDate fields. The done action copies these
 * into the Intent and finishes with RESULT_OK.
 */
package com.elnetro.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.cityadaper.widget.WheelView;
import com.elnetro.domain.UserDomain;
import com.elnetro.widget.ResizableDialog;

import wheel.ArrayWheelAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PPEditBasicInfoAcitivity extends PPBaseActivity implements View.OnClickListener{

	private UserDomain user;
	private ResizableDialog genderDialog;
	private Button sexConfirmButton;
	private WheelView genderWheel;
	private EditText fullNameEdit;
	private TextView genderText;
	private LinearLayout genderLayout;
	/**
	 * Holds 0 or 1, the index into the gender_list array.
	 */
	private int gender = 0;
	private ImageView backButton;
	private TextView doneText;
	private DatePickerDialog datePickerDialog;
	private ImageView genderLastButton;
	private ImageView genderNextButton;
	private TextView inputCountText;
	private TextView birthDateText;
	/**
	 * Stored as yyyy-MM-dd, while the text view shows dd/MM/yyyy.
	 */
	private String birthDate;
	
	/**
	 * Reuses the launching Intent, so its original extras return as well. If birthDate fails to
	 * parse, Age is left out but the other extras are still returned.
	 */
	private void saveAndFinish(){
		Intent intent = getIntent();
		try {
			intent.putExtra("FullName", fullNameEdit.getText().toString());
			intent.putExtra("Gender", gender);
			intent.putExtra("BirthDate",birthDate);
			
			SimpleDateFormat format = new SimpleDateFormat("yyyy");
			int nowYear = Integer.valueOf(format.format(new Date()));
			int birthYear = Integer.valueOf(format.format(new SimpleDateFormat("yyyy-MM-dd").parse(birthDate)));
			// Only years are subtracted, so a birthday later in the current year still counts the
			// full year difference.
			int age = nowYear - birthYear;
			intent.putExtra("Age", age);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		setResult(RESULT_OK, intent);
		finish();
	}

	private void findViews() {
		backButton = (ImageView)findViewById(R.id.ivEditMatchBasicInfoBack);
		doneText = (TextView)findViewById(R.id.tvEditMatchBasicInfoDone);
		genderLayout = (LinearLayout)findViewById(R.id.lLayoutEditMatchBasicInfoGender);
		genderText = (TextView)findViewById(R.id.tvEditMatchBasicInfoGender);
		fullNameEdit = (EditText)findViewById(R.id.edtEditMatchBasicInfoFullName);
		inputCountText = (TextView)findViewById(R.id.tvInputNum);
		birthDateText = (TextView)findViewById(R.id.tvEditMatchBasicInfoBirthDate);
	}

	private void initViews() {
		// Must load before the two init calls, since both read the user.
		user = Sheng.getInstance().getCurrentUser();
		initGenderDialog();
		initBirthDate();
		backButton.setOnClickListener(this);
		doneText.setOnClickListener(this);
		genderLayout.setOnClickListener(this);
		birthDateText.setOnClickListener(this);
		fullNameEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				// Shows the current length against 30; it does not limit input.
				inputCountText.setText(arg0.length()+"/30");
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
	}
	
	private void initGenderDialog(){
		// A user sex of 1 selects index 1; any other value shows index 0 and leaves gender at 0.
		if(user.getSex() == 1){
			genderText.setText(getResources().getStringArray(R.array.gender_list)[1]);
			gender = 1;
		}else{
			genderText.setText(getResources().getStringArray(R.array.gender_list)[0]);
		}
		genderDialog = new ResizableDialog(this, R.style.send_gift_dialog);
		genderDialog.setContentView(R.layout.dialog_edit_match_info_gender);
		genderDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
		genderDialog.setGravityPosition(0);
		genderDialog.setCanceledOnTouchOutside(true);
		genderDialog.setWidthRatio(0.0);
		genderDialog.setHeight2(210.0f);
		genderDialog.applyLayoutParams();
		
		genderLastButton = (ImageView) genderDialog.findViewById(R.id.ivEditMatchInfoGenderLast);
		genderNextButton = (ImageView) genderDialog.findViewById(R.id.ivEditMatchInfoGenderNext);
		
		sexConfirmButton = (Button) genderDialog.findViewById(R.id.btnUserSexSure);
		sexConfirmButton.setText(getResources().getString(R.string.edit_match_info_done));
		genderWheel = (WheelView)genderDialog.findViewById(R.id.wvDialogSex);
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(currentActivity,getResources().getStringArray(R.array.gender_list));
		genderWheel.setViewAdapter(adapter);
		genderWheel.setVisibleItems(0);
		// The wheel always opens on item 0, whatever gender is currently shown.
		genderWheel.setCurrentItem(0);
		
		genderLastButton.setOnClickListener(this);
		genderNextButton.setOnClickListener(this);
		sexConfirmButton.setOnClickListener(this);
	}

	private void initBirthDate(){
		//default 18 years
		Calendar calendar = Calendar.getInstance();
		int yeafr18back = calendar.get(Calendar.YEAR)-18;
		String displayBirthDate;
		// A birthday of 0 means unset, and the default is January 1 of the year 18 years back.
		// Otherwise the value is read as epoch milliseconds.
		if(user.getBirthday() == 0){
			displayBirthDate = String.format(Locale.CHINA,"%s/%s/%d", "01","01",yeafr18back);
			birthDate = String.format(Locale.CHINA,"%d-%s-%s",yeafr18back,"01","01");
		}else{
			Date date = new Date(user.getBirthday());
			displayBirthDate = new SimpleDateFormat("dd/MM/yyyy").format(date);
			birthDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
		}
		Date cday = new Date();
		String currentDay = new SimpleDateFormat("dd/MM/yyyy").format(cday);
		birthDateText.setText(displayBirthDate);
		// The year is taken from the third part of the dd/MM/yyyy string.
		int currentYear = Integer.parseInt(currentDay.split("/")[2]);
		datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// monthOfYear is zero-based, so 2 becomes "3" and then is padded to "03"; day 5 is
				// padded to "05".
				String month = ""+(monthOfYear+1);
				String day = ""+dayOfMonth;
				if(month.length()<2){
					month = "0"+month;
				}
				
				if(day.length()<2){
					day = "0"+day;
				}
				
				String datetime = year+"-"+month+"-"+day;
				String displayDate = day+"/"+month+"/"+year;
				birthDate = datetime;
				birthDateText.setText(displayDate);
			}
		}, currentYear-18, 0, 1);
		
        try {
			DatePicker  datePicker = datePickerDialog.getDatePicker();
			
			// Limits are December 31 of the year 18 back and January 1 of the year 50 back. If
			// parsing fails, the picker is left without bounds.
			String ageMAX = String.format(Locale.CHINA,"%d-%d-%d", currentYear-18,12,31);
			String ageMIN = String.format(Locale.CHINA,"%d-%d-%d", currentYear-50,1,1);
			
			DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
			long ageMaxMillis;
			ageMaxMillis = dataFormat.parse(ageMAX).getTime();
			long ageMinMillis = dataFormat.parse(ageMIN).getTime();

			datePicker.setMaxDate(ageMaxMillis);
			datePicker.setMinDate(ageMinMillis);

		} catch (Exception e1) {
			e1.printStackTrace();
		}	
	
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivEditMatchBasicInfoBack:
			finish();
			break;
		case R.id.tvEditMatchBasicInfoDone:
			saveAndFinish();
			break;
		case R.id.lLayoutEditMatchBasicInfoGender:
			// The gender dialog opens only when the user's sex is 2; for any other value a toast
			// refuses the change.
			if(user.getSex()!=2){
				showShortToast(getResources().getString(R.string.edit_info_sex_cannot_alter));
			}else{
				genderDialog.show();
			}
			break;
		case R.id.btnUserSexSure:
			// The label follows the wheel index directly. gender changes only for items 0 and 1.
			genderText.setText(getResources().getStringArray(R.array.gender_list)[genderWheel.getCurrentItem()]);
			if(genderWheel.getCurrentItem()==0){
				gender = 0;
			}else if(genderWheel.getCurrentItem()==1){
				gender = 1;
			}
			genderDialog.dismiss();
			break;
		case R.id.ivEditMatchInfoGenderLast:
			// Last and Next jump straight to items 0 and 1, and return early when the wheel is
			// already there.
			if(genderWheel.getCurrentItem() == 0){
				return;
			}
			genderWheel.setCurrentItem(0);
			break;
		case R.id.ivEditMatchInfoGenderNext:
			if(genderWheel.getCurrentItem() == 1){
				return;
			}
			genderWheel.setCurrentItem(1);
			break;
		case R.id.tvEditMatchBasicInfoBirthDate:
			datePickerDialog.show();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_match_basic_info);
		// Views must be bound before initViews, which sets their text and listeners.
		findViews();
		initViews();
	}
	
}
