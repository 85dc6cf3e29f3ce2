package com.mineto.android.adapter;

public class ssds
{
    /**
     * Removes runs of equal adjacent characters, including runs formed after an inner removal:
     * "abba" gives "", "aab" gives "b". Null input throws.
     */
    static String removeUtil(String s, char last)
    {
        // Empty and single-character strings are returned unchanged
        if (s.length() == 0 || s.length() == 1)
            return s;

        // If first and second characters of s are same
        if (s.charAt(0) == s.charAt(1))
        {
            last = s.charAt(0);
            // The length check keeps charAt(1) in range once one character is left.
            while (s.length() > 1 && s.charAt(0) == s.charAt(1))
                s = s.substring(1, s.length());
            return removeUtil(s.substring(1, s.length()), last);
        }

        // Recur for the string after the first character
        String remaining = removeUtil(s.substring(1, s.length()), last);

        // If first character and string after removal of first character start
        // matching, then remove the matching part
        if (remaining.length() != 0 && remaining.charAt(0) == s.charAt(0))
        {
            last = s.charAt(0);
            return (remaining.substring(1, remaining.length()));
        }

        // If remaining string becomes empty and last removed character is same as
        // first character of original string
        if (remaining.length() == 0 && last == s.charAt(0))
            return remaining;

        // If the two first characters of original string don't match, append
        // first character to the processed string
        return (s.charAt(0) + remaining);
    }

    static String remove(String str)
    {
        return removeUtil(str, '\0');
    }

    public static void main(String a[])
    {
        String s = "geeks quiz practice code";
        // Splitting on "" yields one element per character, so this prints the text reversed.
        System.out.println(reverse(s.split("")));
    }

    private static String reverse(String[] words) {
        StringBuffer sb = new StringBuffer();
        // Swaps mirrored pairs up to the midpoint: length 4 swaps 0↔3 and 1↔2.
        for (int r = words.length-1; r > words.length-1-r; r--) {
            String temp = words[words.length-1-r];
            words[words.length-1-r] = words[r];
            words[r] = temp;
        }
        for (int i = 0; i < words.length; i++) {
            sb.append(words[i]);
        }
        return sb.toString();
    }
}
