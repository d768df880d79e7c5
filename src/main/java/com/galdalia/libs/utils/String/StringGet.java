/*
 * Holds two string helpers: main runs a one-off comparison between two hard-coded address lists,
 * and getTagIn pulls out every substring enclosed by a pair of delimiter strings. main splits both
 * lists on newlines and prints each entry of the first list that contains none of the addresses in
 * the second. getTagIn works on a shrinking copy of its input, cutting away everything up to each
 * closing delimiter it consumes, so results come back in order of appearance. The two methods
 * share no state and neither calls the other.
 */
package com.galdalia.libs.utils.String;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串处理类
 */
public class StringGet {
	
	/**
	 * Prints the entries of ss that have no counterpart in sd; with the data below, for example,
	 * the "tbi01" line and the airticket lines are printed, because sd lists none of their
	 * addresses.
	 */
	public static void main(String[] args) {
		
		// One entry per line in the form "display name"<address>; the loop below only looks for
		// address text inside each whole line, so the display-name part does not need to follow
		// any format.
		String ss="\"用户001\"<user001@mail.example>\n" +
			"\"用户002\"<user002@mail.example>\n" +
			"\"用户003\"<user003@mail.example>\n" +
			"\"用户004\"<user004@mail.example>\n" +
			"\"用户005\"<user005@mail.example>\n" +
			"\"用户006\"<user006@mail.example>\n" +
			"\"用户007\"<user007@mail.example>\n" +
			"\"用户008\"<user008@mail.example>\n" +
			"\"用户009\"<user009@mail.example>\n" +
			"\"用户010\"<user010@mail.example>\n" +
			"\"用户011\"<user011@mail.example>\n" +
			"\"用户012\"<user012@mail.example>\n" +
			"\"用户013\"<user013@mail.example>\n" +
			"\"用户014\"<user014@mail.example>\n" +
			"\"用户015\"<user015@mail.example>\n" +
			"\"用户016\"<user016@mail.example>\n" +
			"\"用户017\"<user017@mail.example>\n" +
			"\"用户018\"<user018@mail.example>\n" +
			"\"用户019\"<user019@mail.example>\n" +
			"\"用户020\"<user020@mail.example>\n" +
			"\"用户021\"<user021@mail.example>\n" +
			"\"用户022\"<user022@mail.example>\n" +
			"\"用户023\"<user023@mail.example>\n" +
			"\"用户024\"<user024@mail.example>\n" +
			"\"用户025\"<user025@mail.example>\n" +
			"\"用户026\"<user026@mail.example>\n" +
			"\"用户027\"<user027@mail.example>\n" +
			"\"用户028\"<user028@mail.example>\n" +
			"\"用户029\"<user029@mail.example>\n" +
			"\"tbi01\"<tbi01@mail.example>\n" +
			"\"用户030\"<user030@mail.example>\n" +
			"\"用户031\"<user031@mail.example>\n" +
			"\"用户032\"<user032@mail.example>\n" +
			"\"用户033\"<user033@mail.example>\n" +
			"\"用户034\"<user034@mail.example>\n" +
			"\"用户033/用户034\"<airticket-1@mail.example>\n" +
			"\"用户030组\"<airticket@mail.example>\n" +
			"\"用户035\"<user035@mail.example>\n" +
			"\"用户036\"<user036@mail.example>\n" +
			"\"用户037\"<user037@mail.example>\n" +
			"\"用户038\"<user038@mail.example>\n" +
			"\"用户039\"<user039@mail.example>\n" +
			"\"用户040\"<user040@mail.example>\n" +
			"\"用户041\"<user041@mail.example>\n" +
			"\"用户042\"<user042@mail.example>\n" +
			"\"用户043\"<user043@mail.example>\n" +
			"\"用户044\"<user044@mail.example>\n" +
			"\"用户045\"<user045@mail.example>\n" +
			"\"用户046\"<user046@mail.example>\n" +
			"\"用户047\"<user047@mail.example>\n" +
			"\"用户048\"<user048@mail.example>\n" +
			"\"用户049\"<user049@mail.example>\n" +
			"\"用户050\"<user050@mail.example>\n" +
			"\"用户051\"<user051@mail.example>\n" +
			"\"用户052\"<user052@mail.example>\n" +
			"\"用户053\"<user053@mail.example>\n" +
			"\"用户054\"<user054@mail.example>\n" +
			"\"用户055\"<user055@mail.example>\n" +
			"\"用户056\"<user056@mail.example>\n" +
			"\"用户057\"<user057@mail.example>\n" +
			"\"用户058\"<user058@mail.example>\n" +
			"\"用户059\"<user059@mail.example>\n" +
			"\"用户060\"<user060@mail.example>\n" +
			"\"用户061\"<user061@mail.example>\n" +
			"\"用户062\"<user062@mail.example>\n" +
			"\"用户063\"<user063@mail.example>\n" +
			"\"用户064\"<user064@mail.example>\n" +
			"\"用户065\"<user065@mail.example>\n" +
			"\"用户066\"<user066@mail.example>\n" +
			"\"用户067\"<user067@mail.example>\n" +
			"\"用户068\"<user068@mail.example>\n" +
			"\"用户069\"<user069@mail.example>\n" +
			"\"用户070\"<user070@mail.example>\n" +
			"\"用户071\"<user071@mail.example>\n" +
			"\"用户072\"<user072@mail.example>\n" +
			"\"用户073\"<user073@mail.example>\n" +
			"\"用户074\"<user074@mail.example>\n" +
			"\"用户075\"<user075@mail.example>\n" +
			"\"用户076\"<user076@mail.example>\n" +
			"\"用户077\"<user077@mail.example>\n" +
			"\"用户078\"<user078@mail.example>\n" +
			"\"用户079\"<user079@mail.example>\n" +
			"\"用户080\"<user080@mail.example>\n" +
			"\"用户081\"<user081@mail.example>\n" +
			"\"用户082\"<user082@mail.example>\n" +
			"\"用户083\"<user083@mail.example>\n" +
			"\"用户084\"<user084@mail.example>\n" +
			"\"用户085\"<user085@mail.example>\n" +
			"\"用户086\"<user086@mail.example>\n" +
			"\"用户087\"<user087@mail.example>\n" +
			"\"用户088\"<user088@mail.example>\n" +
			"\"用户089\"<user089@mail.example>\n" +
			"\"用户090\"<user090@mail.example>\n" +
			"\"用户091\"<user091@mail.example>\n" +
			"\"用户092\"<user092@mail.example>\n" +
			"\"用户093\"<user093@mail.example>\n" +
			"\"用户094\"<user094@mail.example>\n" +
			"\"用户095\"<user095@mail.example>\n" +
			"\"用户096\"<user096@mail.example>\n" +
			"\"用户097\"<user097@mail.example>\n";
		
		// Bare addresses, one per line, with no trailing newline after the last one; order does
		// not matter because every entry of ss is checked against the whole list.
		String sd="user028@mail.example\n" +
			"user047@mail.example\n" +
			"user091@mail.example\n" +
			"user097@mail.example\n" +
			"user030@mail.example\n" +
			"user043@mail.example\n" +
			"user098@mail.example\n" +
			"user045@mail.example\n" +
			"user033@mail.example\n" +
			"user051@mail.example\n" +
			"user082@mail.example\n" +
			"user037@mail.example\n" +
			"user084@mail.example\n" +
			"user088@mail.example\n" +
			"user067@mail.example\n" +
			"user086@mail.example\n" +
			"user068@mail.example\n" +
			"user094@mail.example\n" +
			"user001@mail.example\n" +
			"user002@mail.example\n" +
			"user093@mail.example\n" +
			"user003@mail.example\n" +
			"user069@mail.example\n" +
			"user066@mail.example\n" +
			"user008@mail.example\n" +
			"user006@mail.example\n" +
			"user007@mail.example\n" +
			"user004@mail.example\n" +
			"user005@mail.example\n" +
			"user090@mail.example\n" +
			"user046@mail.example\n" +
			"user009@mail.example\n" +
			"user010@mail.example\n" +
			"user013@mail.example\n" +
			"user012@mail.example\n" +
			"user029@mail.example\n" +
			"user018@mail.example\n" +
			"user034@mail.example\n" +
			"user019@mail.example\n" +
			"user092@mail.example\n" +
			"user055@mail.example\n" +
			"user017@mail.example\n" +
			"user011@mail.example\n" +
			"user072@mail.example\n" +
			"user015@mail.example\n" +
			"user070@mail.example\n" +
			"user014@mail.example\n" +
			"user027@mail.example\n" +
			"user040@mail.example\n" +
			"user022@mail.example\n" +
			"user020@mail.example\n" +
			"user023@mail.example\n" +
			"user024@mail.example\n" +
			"user021@mail.example\n" +
			"user016@mail.example\n" +
			"user071@mail.example\n" +
			"user085@mail.example\n" +
			"user083@mail.example\n" +
			"user081@mail.example\n" +
			"user078@mail.example\n" +
			"user079@mail.example\n" +
			"user025@mail.example\n" +
			"user052@mail.example\n" +
			"user062@mail.example\n" +
			"user053@mail.example\n" +
			"user099@mail.example\n" +
			"user073@mail.example\n" +
			"user065@mail.example\n" +
			"user061@mail.example\n" +
			"user032@mail.example\n" +
			"user100@mail.example\n" +
			"user050@mail.example\n" +
			"user087@mail.example\n" +
			"user039@mail.example\n" +
			"user096@mail.example\n" +
			"user101@mail.example\n" +
			"user102@mail.example\n" +
			"user048@mail.example\n" +
			"user054@mail.example\n" +
			"user063@mail.example\n" +
			"user042@mail.example\n" +
			"user041@mail.example\n" +
			"user074@mail.example\n" +
			"user059@mail.example\n" +
			"user103@mail.example\n" +
			"user076@mail.example\n" +
			"user060@mail.example\n" +
			"user104@mail.example\n" +
			"user075@mail.example\n" +
			"user080@mail.example\n" +
			"user064@mail.example\n" +
			"user038@mail.example\n" +
			"user031@mail.example\n" +
			"user089@mail.example\n" +
			"user077@mail.example\n" +
			"user026@mail.example\n" +
			"user044@mail.example\n" +
			"user049@mail.example";
		
		// Splitting on "\n" alone means a "\r" before a newline would stay in the pieces and stop
		// exact address text from matching.
		String[] aa=ss.split("\n");
		String[] bb=sd.split("\n");
		for ( String a:aa ) {
			// Reset for each ss entry; it becomes true once any sd address is found in the entry.
			boolean vb=false;
			for ( String b:bb ) {
				// This is a plain substring test, not an equality test, so an address matches
				// wherever it appears in the line, including inside the display name; the loop
				// keeps scanning after a hit, which changes only the time taken, not the result.
				if (a.contains(b)) vb=true;
			}
			// Only entries with no match at all are printed, in their original order and with the
			// display name kept.
			if ( !vb ) {
				System.out.println(a);
			}
		}
		
	}
	
	/**
	 * Returns the text between each opening delimiter and the first closing delimiter after it,
	 * scanning left to right; an empty list comes back when no complete pair exists, and an
	 * opening delimiter with no closing one after it ends the scan. Pairs do not nest: for "<<x>>"
	 * with "<" and ">" the single result is "<x".
	 */
	public static List<String> getTagIn(String txt,String ltag,String rtag) {
		List<String> list=new ArrayList<String>();
		// Each pass either adds one item and shortens txt, or breaks, so the loop ends once no
		// complete pair is left.
		while (true) {
			int p=txt.indexOf(ltag);
			// the closing tag is searched only after the opening tag
			int q=p<0 ? -1 : txt.indexOf(rtag,p+ltag.length());
			// Both positions are needed: without an opening delimiter p is -1, and without a later
			// closing one q is -1.
			if ( p<0||q<0 ) break;
			// For txt "a<b>c<d>e" with "<" and ">", p is 1 and q is 3, so "b" is added.
			list.add(txt.substring(p+ltag.length(),q));
			// Dropping everything through the closing delimiter makes the next indexOf calls start
			// after it; in the example txt becomes "c<d>e", the next pass adds "d", txt becomes
			// "e", and the loop ends with [b, d].
			txt=txt.substring(q+rtag.length());
		}
		return list;
	}
	
}
