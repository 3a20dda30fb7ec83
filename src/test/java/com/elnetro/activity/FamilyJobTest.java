package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.FamilyInfoBean;
import com.elnetro.domain.FamilyMemberInfoBean;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import callback.ResultCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A user makes a family, another asks to join, and the family's head lets them in. */
public class FamilyJobTest extends PartyJobTestBase {

    private static File file(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[64]);
        }
        return f;
    }

    /** Picks and crops a picture through the screen's picker dialog, as the user does. */
    static void pickPicture(PPPickPicBaseActivity screen) throws IOException {
        ShadowActivity shadow = shadowOf(screen);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_user_album));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("picked.png"))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        file(new File(((Uri) crop.getParcelableExtra("com.elnetro.OutputUri")).getPath()).getName());
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtras(crop));
    }

    /** Layla, in no family, makes one from the family list, whose enter button then leads to its page. */
    @Test
    public void makeAFamilyWithAnAgentsCode() throws IOException {
        loginAs(PHONE_1, PASSWORD);
        PPFamilyRankActivity list = familyList();
        View create = list.findViewById(R.id.createTV);
        idleUntil(create::isShown);
        PPCreateFamilyActivity screen = open(tapFor(create), PPCreateFamilyActivity.class);
        type(scrollTo(screen.findViewById(R.id.bd_invite_code_content)), "100002");
        fillInAndMake(screen, "Day Larks");
        idleUntil(screen::isFinishing);

        FamilyMemberInfoBean me = await(cb -> FamilyServiceImpl.getInstance().loadMyFamilyMember(cb));
        assertEquals(1, me.getRole());
        View enter = list.findViewById(R.id.enterFamilyIV);
        idleUntil(enter::isShown);
        PPFamilyCenterActivity page = open(tapFor(enter), PPFamilyCenterActivity.class);
        assertEquals(me.getFamilyId(), page.getIntent().getLongExtra("family_id", 0));
        TextView title = page.findViewById(R.id.titleTV);
        idleUntil(() -> "Day Larks".contentEquals(title.getText()));
    }

    /** A search for a name, not a family's ID, tells the user there is no such family. */
    @Test
    public void aSearchForANameFindsNoFamily() {
        loginAs(PHONE_1, PASSWORD);
        PPFamilyRankActivity list = familyList();
        View search = list.findViewById(R.id.searchAgency);
        idleUntil(search::isShown);
        type(list.findViewById(R.id.searchKey), "Larks");
        tap(search);
        assertEquals(list.getString(R.string.user_data_agency_no_exist), toast());
    }

    /** Only an agent's code makes a family: a user's code that is not one "can't be used". */
    @Test
    public void aCodeOfNoAgentIsRefused() throws IOException {
        loginAs(PHONE_1, PASSWORD);
        PPCreateFamilyActivity screen = launch(PPCreateFamilyActivity.class, null);
        type(scrollTo(screen.findViewById(R.id.bd_invite_code_content)), "100004");
        fillInAndMake(screen, "Day Larks");
        idleUntil(() -> screen.getString(R.string.peplive_db_invite_code_create_agency_result_two).equals(toast()));
        assertEquals(0, await((ResultCallback<FamilyMemberInfoBean> cb) ->
                FamilyServiceImpl.getInstance().loadMyFamilyMember(cb)).getFamilyId());
    }

    /** A user who lets the app see photos but not videos still picks the cover through the photo picker. */
    @Test
    public void theCoverIsPickedWithPhotosAllowedOnly() throws IOException {
        loginAs(PHONE_1, PASSWORD);
        PPCreateFamilyActivity screen = launch(PPCreateFamilyActivity.class, null);
        cosSign();
        idleUntil(() -> screen.getState() == 0 && screen.getCountryCode() > 0);
        tap(scrollTo(screen.findViewById(R.id.tv_create_family)));
        tap(scrollTo(screen.findViewById(R.id.set_cover_layout)));
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        idleFor(100);
        pickPicture(screen);
        idleUntil(() -> !screen.getFamilyCoverUrl().isEmpty());
    }

    /** Fills in the making screen (a cover through the picker) and makes the family. */
    static void fillInAndMake(PPCreateFamilyActivity screen, String title) throws IOException {
        cosSign();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        idleUntil(() -> screen.getState() == 0 && screen.getCountryCode() > 0);
        tap(scrollTo(screen.findViewById(R.id.tv_create_family)));
        tap(scrollTo(screen.findViewById(R.id.set_cover_layout)));
        pickPicture(screen);
        idleUntil(() -> !screen.getFamilyCoverUrl().isEmpty());
        type(scrollTo(screen.findViewById(R.id.edt_room_title)), title);
        type(scrollTo(screen.findViewById(R.id.edt_room_description)), "Up early");
        type(scrollTo(screen.findViewById(R.id.name_edit)), "Layla");
        type(scrollTo(screen.findViewById(R.id.whatsapp_edit)), "+966500000001");
        type(scrollTo(screen.findViewById(R.id.email_edit)), "layla@example.com");
        type(scrollTo(screen.findViewById(R.id.host_number_edit)), "5");
        tap(scrollTo(screen.findViewById(R.id.tv_create_family)));
    }

    /** The Me tab's family entry, on the main screen the app opens after its splash screen. */
    private static View familyEntry() {
        askReview();
        return meEntry(meTab(mainScreen()), R.string.text_organize);
    }

    /** The family list, where the family entry leads a user in no family. */
    private static PPFamilyRankActivity familyList() {
        return open(tapFor(familyEntry()), PPFamilyRankActivity.class);
    }

    /** Omar's family's page, where the family entry leads its members. */
    static PPFamilyCenterActivity familyPage() {
        PPFamilyCenterActivity page = open(tapFor(familyEntry()), PPFamilyCenterActivity.class);
        assertEquals(300001L, page.getIntent().getLongExtra("family_id", 0));
        return page;
    }

    /** Karim asks to join Omar's family from its page, its row in the family list; the page then shows him pending. */
    private TextView askToJoin() {
        loginAs("20100000004", PASSWORD);
        PPFamilyRankActivity list = familyList();
        PPFamilyCenterActivity page = open(tapFor(row(list.findViewById(R.id.familyRecycler), 0)), PPFamilyCenterActivity.class);
        assertEquals(300001L, page.getIntent().getLongExtra("family_id", 0));
        TextView join = page.findViewById(R.id.joinFamilyStateTV);
        idleUntil(() -> page.getString(R.string.Join_the_organize).contentEquals(join.getText()));
        tap(scrollTo(join));
        idleUntil(() -> page.getString(R.string.Pending).contentEquals(join.getText()));
        return join;
    }

    /** Omar's private chat with the user, once its messages are there. */
    private RecyclerView headsChatWith(long ssId) {
        loginAs(PHONE_2, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPSendPrivateMsgActivity.class);
        intent.putExtra("private_msg_ssid", ssId);
        intent.putExtra("private_msg_accid", "vc" + ssId);
        RecyclerView messages = launch(PPSendPrivateMsgActivity.class, intent).findViewById(R.id.rv_chat_msg);
        idleUntil(() -> messages.getAdapter().getItemCount() > 0);
        return messages;
    }

    /** The view of the chat's last message (an application's row). */
    private static View last(RecyclerView messages, int id) {
        return row(messages, messages.getAdapter().getItemCount() - 1, id).findViewById(id);
    }

    @Test
    public void askToJoinAndTheHeadLetsIn() {
        askToJoin();
        tap(last(headsChatWith(100004L), R.id.tv_agree));
        idleUntil(() -> members(300001L).contains(100004L));

        // Karim's page now shows him as a member
        loginAs("20100000004", PASSWORD);
        PPFamilyCenterActivity again = familyPage();
        idleUntil(() -> again.findViewById(R.id.family_members_layout).getVisibility() == View.VISIBLE);
        // the members' row: Omar, Noor and Karim
        idleUntil(() -> ((ViewGroup) again.findViewById(R.id.familyMembersLL)).getChildCount() == 3);
        idleUntil(() -> again.findViewById(R.id.membersLRV).getHeight() > 0);
        assertEquals(PPFamilyMembersActivity.class.getName(),
                tapFor(scrollTo(again.findViewById(R.id.family_members_layout))).getComponent().getClassName());
    }

    /** Omar, the family's head, edits its notice from its page, then opens the list of its members. */
    @Test
    public void theHeadEditsTheNoticeAndOpensTheMembers() {
        loginAs(PHONE_2, PASSWORD);
        PPFamilyCenterActivity page = familyPage();
        View edit = page.findViewById(R.id.noticeEditTV);
        idleUntil(() -> edit.isShown() && field(page, "familyInfo") != null);
        tap(scrollTo(edit));
        android.app.Dialog dialog = dialogWith(R.id.inputET);
        type(dialog.findViewById(R.id.inputET), "Sing every Friday");
        tap(dialog.findViewById(R.id.confirmTV));
        TextView notice = page.findViewById(R.id.noticeTV);
        idleUntil(() -> "Sing every Friday".contentEquals(notice.getText()));
        assertEquals("Sing every Friday", await((ResultCallback<FamilyInfoBean> cb) ->
                FamilyServiceImpl.getInstance().loadFamilyInfo(300001L, cb)).getNotice());

        PPFamilyMembersActivity members = open(tapFor(scrollTo(page.findViewById(R.id.seeAllFamilyMembersIV))),
                PPFamilyMembersActivity.class);
        assertEquals(300001L, members.getIntent().getLongExtra("family_id", 0));
        RecyclerView list = members.findViewById(R.id.dataList);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) row(list, i, R.id.nicknameTV).findViewById(R.id.nicknameTV)).getText().toString());
        }
        assertEquals(List.of("Omar", "Noor"), names);
    }

    /** The head looks for someone to invite from the members' list: a search that finds no one shows no one. */
    @Test
    public void aSearchToInviteThatFindsNoOneShowsNoOne() {
        loginAs(PHONE_2, PASSWORD);
        PPFamilyMembersActivity members = launch(PPFamilyMembersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPFamilyMembersActivity.class).putExtra("family_id", 300001L));
        View invite = members.findViewById(R.id.inviteUser);
        idleUntil(invite::isShown);
        tap(invite);
        android.app.Dialog search = dialogWith(R.id.searchEdit);
        RecyclerView found = search.findViewById(R.id.userList);
        type(search.findViewById(R.id.searchEdit), "Karim");
        tap(search.findViewById(R.id.searchBtn));
        idleUntil(() -> found.getChildCount() == 1);
        type(search.findViewById(R.id.searchEdit), "Nobody");
        tap(search.findViewById(R.id.searchBtn));
        idleFor(500);
        assertEquals(0, found.getChildCount());
    }

    /** The head picks Noor in the members' list's manage mode and removes her from the family. */
    @Test
    public void theHeadRemovesAMember() {
        loginAs(PHONE_2, PASSWORD);
        PPFamilyMembersActivity members = launch(PPFamilyMembersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPFamilyMembersActivity.class).putExtra("family_id", 300001L));
        View manage = members.findViewById(R.id.controlTV);
        RecyclerView list = members.findViewById(R.id.dataList);
        idleUntil(() -> manage.isShown() && list.getAdapter().getItemCount() == 2);
        tap(manage);
        tap(row(list, 1));
        tap(members.findViewById(R.id.removeTV));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of(100002L), members(300001L));
    }

    /** Asking twice is refused as pending; the head's refusal leaves the family as it was. */
    @Test
    public void aSecondAskIsPendingAndTheHeadRefuses() {
        tap(askToJoin());
        idleUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.already_pending).equals(toast()));

        RecyclerView messages = headsChatWith(100004L);
        int application = messages.getAdapter().getItemCount() - 1;
        tap(last(messages, R.id.tv_refuse));
        idleUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.family_apply_msg_refused)
                .contentEquals(((TextView) row(messages, application, R.id.tv_state).findViewById(R.id.tv_state)).getText()));
        assertEquals(List.of(100002L, 100003L), members(300001L));
    }

    @Test
    public void aMemberAsksToLeaveAndTheHeadLetsGo() {
        // Noor leaves Omar's family: the page's leave icon, its popup, then the leave screen
        loginAs("971500000003", PASSWORD);
        PPFamilyCenterActivity page = familyPage();
        View quit = page.findViewById(R.id.quitFamilyIV);
        idleUntil(() -> quit.getVisibility() == View.VISIBLE && field(page, "familyInfo") != null);
        tap(scrollTo(quit));
        PPOutFamilyApplyActivity apply = launch(PPOutFamilyApplyActivity.class, tapFor(
                ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0)));
        idleUntil(() -> field(apply, "familyInfo") != null);
        tap(scrollTo(apply.findViewById(R.id.tv_confirm)));
        idleFor(500);

        tap(last(headsChatWith(100003L), R.id.tv_agree));
        idleUntil(() -> !members(300001L).contains(100003L));
    }

    /**
     * The family's team chat, opened with the extras its screen reads (no screen of the app opens
     * it: no request names a family's team): a member's text goes to the team, another's arrives.
     */
    @Test
    public void familyTeamChat() {
        loginAs(PHONE_2, PASSWORD);
        LocalImServer.get().addTeamMembers("7001", "vc100002", "vc100003");
        PPFamilyChatActivity chat = launch(PPFamilyChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPFamilyChatActivity.class)
                        .putExtra("group_id_tag", 7001L).putExtra("family_id_tag", 300001L));
        RecyclerView messages = chat.findViewById(R.id.rv_chat_msg);
        idleFor(1000);
        int before = messages.getAdapter().getItemCount();
        type(chat.findViewById(R.id.tv_private_message_send), "Good night, owls");
        tap(chat.findViewById(R.id.iv_message_send));
        idleUntil(() -> messages.getAdapter().getItemCount() == before + 1);
        LocalImServer.get().sendMessage("vc100003",
                MessageBuilder.createTextMessage("7001", SessionTypeEnum.Team, "Night!"));
        idleUntil(() -> messages.getAdapter().getItemCount() == before + 2);
    }

    /** Omar, the head, long-presses Noor in the family chat's member list and confirms: she is out of the family. */
    @Test
    public void theHeadRemovesAMemberFromTheChatsList() {
        loginAs(PHONE_2, PASSWORD);
        FamilyChatMemberListActivity list = launch(FamilyChatMemberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyChatMemberListActivity.class)
                        .putExtra("family_id_tag", 300001L).putExtra("family_leader_tag", 100002L));
        row(list.findViewById(R.id.rlMemberList), 1, R.id.member_nick).performLongClick();
        tap(dialogWith(R.id.btnOk).findViewById(R.id.btnOk));
        idleUntil(() -> !members(300001L).contains(100003L));
    }

    /** A room's family applies to advertise an event (the room's function panel opens the form). */
    @Test
    public void applyToAdvertiseAnEvent() throws Exception {
        loginAs(PHONE_2, PASSWORD);
        cosSign();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        PPFamilyAdApplyActivity form = launch(PPFamilyAdApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPFamilyAdApplyActivity.class).putExtra("crId", 200002L));
        type(scrollTo(form.findViewById(R.id.et_title)), "Oud night");
        type(scrollTo(form.findViewById(R.id.et_content)), "Songs till late");
        type(scrollTo(form.findViewById(R.id.et_begin_time)), "2030-05-01 20:00");
        type(scrollTo(form.findViewById(R.id.et_end_time)), "2030-05-01 23:00");
        tap(scrollTo(form.findViewById(R.id.iv_cover)));
        pickPicture(form);
        idleUntil(() -> !((String) field(form, "coverKey")).isEmpty());
        assertEquals(PPFamilyAdWaitActivity.class.getName(),
                tapFor(scrollTo(form.findViewById(R.id.tv_confirm))).getComponent().getClassName());

        Map<String, String> sent = sentTo("family/publish/activity/jform").get(0);
        assertEquals("200002", sent.get("crId"));
        assertEquals("Oud night", sent.get("theme"));
        assertEquals("Songs till late", sent.get("activityDes"));
        assertEquals(String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2030-05-01 20:00").getTime()),
                sent.get("start"));
        assertEquals(String.valueOf(3 * 3600000L), sent.get("continued"));
        assertEquals(field(form, "coverKey"), sent.get("advertisingMap"));
    }

    private static List<Long> members(long familyId) {
        List<Long> ids = new ArrayList<>();
        for (FamilyMemberInfoBean m : await((ResultCallback<List<FamilyMemberInfoBean>> cb) ->
                FamilyServiceImpl.getInstance().loadFamilyMembers(familyId, 0, 50, 1, cb))) {
            ids.add(m.getSsId());
        }
        return ids;
    }
}
