R = src/main/java/com/AlriTor/per0717/R.java

build/app.apk: src/main/AndroidManifest.xml src/main/res/* src/main/res/*/* $(R)
	mkdir -p build
	aapt2 compile --dir src/main/res -o build/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --emit-ids build/ids.txt -o build/app.apk build/res.zip
	javac -d build/classes $(R)

test: build/app.apk
	awk '/ class / { t = $$5 } /0x7f/ { print t "/" $$5, $$6, $$7 }' $(R) | tr -d ';' | sort > build/r.txt
	sed 's/^[^:]*://; s/\./_/g' build/ids.txt | sort > build/ids-r.txt
	diff build/r.txt build/ids-r.txt && echo "1 passed, 0 failed" || { echo "0 passed, 1 failed"; exit 1; }

.PHONY: test
