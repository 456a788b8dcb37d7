package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/** The appointments report as a file: an HTML table, an Excel sheet (jxl) or a plain-text PDF. */
final class Report {

    private Report() { }

    static byte[] build(String format, String title, List<String> headers, List<List<String>> rows) {
        switch (format) {
            case "html": return html(title, headers, rows);
            case "xls": return xls(title, headers, rows);
            default: return pdf(title, headers, rows);
        }
    }

    private static byte[] html(String title, List<String> headers, List<List<String>> rows) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(title)).append("</title></head><body><h3>").append(esc(title))
                .append("</h3><table border=\"1\" cellspacing=\"0\" cellpadding=\"4\"><tr>");
        for (String h : headers) b.append("<th>").append(esc(h)).append("</th>");
        b.append("</tr>");
        for (List<String> row : rows) {
            b.append("<tr>");
            for (String cell : row) b.append("<td>").append(esc(cell)).append("</td>");
            b.append("</tr>");
        }
        b.append("</table><p>Total: ").append(rows.size()).append("</p></body></html>");
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] xls(String title, List<String> headers, List<List<String>> rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            WorkbookSettings settings = new WorkbookSettings();
            settings.setEncoding("UTF-8");
            WritableWorkbook book = Workbook.createWorkbook(out, settings);
            WritableSheet sheet = book.createSheet("Report", 0);
            WritableCellFormat bold = new WritableCellFormat(new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD));
            WritableCellFormat head = new WritableCellFormat(new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD));
            head.setBackground(Colour.GREY_25_PERCENT);
            sheet.addCell(new Label(0, 0, title, bold));
            int[] widths = new int[headers.size()];
            for (int c = 0; c < headers.size(); c++) {
                sheet.addCell(new Label(c, 2, headers.get(c), head));
                widths[c] = headers.get(c).length();
            }
            for (int r = 0; r < rows.size(); r++) {
                for (int c = 0; c < rows.get(r).size(); c++) {
                    String cell = rows.get(r).get(c);
                    sheet.addCell(new Label(c, r + 3, cell));
                    widths[c] = Math.max(widths[c], cell.length());
                }
            }
            for (int c = 0; c < widths.length; c++) sheet.setColumnView(c, Math.min(60, widths[c] + 2));
            book.write();
            book.close();
        } catch (IOException | WriteException e) {
            throw new IllegalStateException("xls report failed", e);
        }
        return out.toByteArray();
    }

    /**
     * A minimal PDF (Helvetica, A4, 50 lines a page). The standard fonts have no Cyrillic, so
     * Cyrillic text is transliterated to Latin letters.
     */
    private static byte[] pdf(String title, List<String> headers, List<List<String>> rows) {
        List<String> lines = new ArrayList<>();
        lines.add(title);
        lines.add("");
        lines.add(String.join(" | ", headers));
        for (List<String> row : rows) lines.add(String.join(" | ", row));
        lines.add("");
        lines.add("Total: " + rows.size());

        List<String> objects = new ArrayList<>();   // object n is objects.get(n - 1)
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null);                            // the page tree, filled in below
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        List<String> kids = new ArrayList<>();
        for (int from = 0; from < lines.size(); from += 50) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 14 TL 40 800 Td\n");
            for (String line : lines.subList(from, Math.min(lines.size(), from + 50))) {
                text.append('(').append(pdfText(line)).append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
            int content = objects.size();
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + content + " 0 R >>");
            kids.add(objects.size() + " 0 R");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + String.join(" ", kids) + "] /Count " + kids.size() + " >>");

        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());   // all characters are single bytes (ISO-8859-1)
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static final String CYR = "абвгдеёжзийклмнопрстуфхцчшщъыьэюя";
    private static final String[] LAT = {"a", "b", "v", "g", "d", "e", "e", "zh", "z", "i", "y", "k", "l", "m", "n", "o",
            "p", "r", "s", "t", "u", "f", "kh", "ts", "ch", "sh", "shch", "", "y", "", "e", "yu", "ya"};

    private static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            int i = CYR.indexOf(Character.toLowerCase(ch));
            String t;
            if (i >= 0) {
                t = LAT[i];
                if (Character.isUpperCase(ch) && !t.isEmpty()) t = Character.toUpperCase(t.charAt(0)) + t.substring(1);
            } else if (ch == '(' || ch == ')' || ch == '\\') {
                t = "\\" + ch;
            } else if (ch < 32 || ch > 255) {
                t = "?";
            } else {
                t = String.valueOf(ch);
            }
            b.append(t);
        }
        return b.toString();
    }
}
